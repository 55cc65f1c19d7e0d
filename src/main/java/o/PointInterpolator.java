/*
 * Linear interpolation between two integer points: t = 0 gives the start and t = 1 gives the end.
 */
package o;

public class PointInterpolator
{
    final public int startX;
    final public int startY;
    final public int endX;
    final public int endY;

    public PointInterpolator(int startX, int startY, int endX, int endY)
    {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    protected float interpolateX(float t)
    {
        // Example: startX 0, endX 100 and t 0.25 give 25; a t outside 0 to 1 extrapolates beyond
        // the endpoints.
        return startX + t * (endX - startX);
    }

    protected float interpolateY(float t)
    {
        return startY + t * (endY - startY);
    }
}
