/*
 * Thread factory that names each new thread glide-active-resources and wraps its task so the
 * thread sets its own priority before running it.
 */
package app;

import java.util.concurrent.ThreadFactory;

class ActiveResourceCache$2
    implements ThreadFactory
{

    ActiveResourceCache$2()
    {
    }

    @Override
    public java.lang.Thread newThread(Runnable runnable)
    {
        return new java.lang.Thread(new ActiveResourceCache$2$3(this, runnable), "glide-active-resources");
    }
}
