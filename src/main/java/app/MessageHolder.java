/*
 * Holds one MessageRegistry for the whole class, fetched once from getDefault when the class
 * loads.
 */
package app;

public class MessageHolder<MessageType extends Message> implements MessageParser<MessageType>
{
    private static final MessageRegistry DEFAULT_INSTANCE;
    
    static {
        DEFAULT_INSTANCE = MessageRegistry.getDefault();
    }
}
