package app;

/** A row-major float tensor of a given shape, as the on-device model maths (TensorOperations) uses it. */
public final class Tensor {
    private int[] shape;
    private float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        this.data = new float[capacity(shape)];
    }

    private static int capacity(int[] shape) {
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        return size;
    }

    public float[] getData() {
        return data;
    }

    public int getRank() {
        return shape.length;
    }

    public int getShape(int axis) {
        return shape[axis];
    }

    /** Takes a new shape; the values are kept in order, cut or padded with zeros to the new size. */
    public void reshape(int[] newShape) {
        shape = newShape;
        float[] newData = new float[capacity(newShape)];
        System.arraycopy(data, 0, newData, 0, Math.min(data.length, newData.length));
        data = newData;
    }
}
