/*
 * Float layer math for a small neural network, done on the row-major flat array behind each
 * Tensor. Every operation first asks ErrorGuard whether the class is disabled and then does
 * nothing or returns null. Any Throwable is passed to ErrorGuard.handleThrowable rather than
 * thrown, so a bad input gives null or an unchanged tensor. Some operations change their input's
 * array in place, and the rest allocate a new Tensor. Shapes are read with getShape and never
 * checked against each other.
 */
package app;


public final class TensorOperations {

    public static final TensorOperations INSTANCE = new TensorOperations();

    private TensorOperations() {
    }

    /**
     * Adds b in place along the last axis of x, shaped [batch, height, width]; b needs at least
     * width values. E.g. x [1,2,3] gets b[0..2] added to each of its two rows.
     */
    public static final void addBias(Tensor x, Tensor b) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
            var batch = x.getShape(0);
            var height = x.getShape(1);
            var width = x.getShape(2);

            var xData = x.getData();
            var bData = b.getData();

            for (int i = 0; i < batch; i++) {
                for (int h = 0; h < height; h++) {
                    for (int w = 0; w < width; w++) {
                        // Row-major offset: element (i, h, w) sits at i*height*width + h*width +
                        // w.
                        xData[i * height * width + h * width + w] += bData[w];
                    }
                }
            }
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
        }
    }

    /**
     * Multiplies x [height, midLen] by w [midLen, width] into a new [height, width] tensor; the
     * second dimension of x is never read. E.g. [2,3] times [3,4] gives [2,4], each cell a sum of
     * 3 products.
     */
    public static final Tensor matmul(Tensor x, Tensor w) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "w");
            var height = x.getShape(0);
            var midLen = w.getShape(0);
            var width = w.getShape(1);

            var z = new Tensor(new int[]{height, width});

            var xData = x.getData();
            var wData = w.getData();

            var zData = z.getData();

            for (int h = 0; h < height; h++) {
                for (int w2 = 0; w2 < width; w2++) {
                    int idx = h * width + w2;
                    // Each output cell is set to zero before its dot product is added into it.
                    zData[idx] = 0.0f;
                    for (int m = 0; m < midLen; m++) {

                        zData[idx] += xData[h * midLen + m] * wData[m * width + w2];

                    }
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Sets negatives to zero in place over the whole data array, whatever the shape.
     */
    public static final void relu(Tensor code) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "x");
            var x = code.getData();
            var size = x.length;
            for (int i = 0; i < size; i++) {
                if (x[i] < 0) {
                    x[i] = 0.0f;
                }
            }
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
        }
    }


    // Collapses every dimension from axis onward into one.
    public static final void flatten(Tensor a, int axis) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "x");
            // An axis at or beyond the rank leaves the tensor as it is.
            if (axis >= a.getRank()) {
                return;
            }

            var rank = a.getRank();
            var newBatchSize = 1;

            // E.g. shape [2,3,4] with axis 1 gives 3*4 = 12 and a new shape [2,12]; with axis 0 it
            // becomes [24].
            for (int i = axis; i < rank; i++) {
                newBatchSize *= a.getShape(i);
            }

            int[] newShape = new int[axis + 1];

            for (int i = 0; i < axis; i++) {
                newShape[i] = a.getShape(i);
            }
            newShape[axis] = newBatchSize;

            // Only the shape is replaced; the row-major data is not copied or moved here.
            a.reshape(newShape);
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
        }
    }

    /**
     * Joins rank-2 tensors [batch, widthK] along the second axis into [batch, sum of widths].
     * Batch comes from the first tensor, so an empty array throws on tensors[0] and the method
     * returns null.
     */
    public static final Tensor concatenate(Tensor[] tensors) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tensors, "tensors");
            var batch = tensors[0].getShape(0);
            var sumWidths = 0;
            for (int w = 0, count = tensors.length; w < count; w++) {
                sumWidths += tensors[w].getShape(1);
            }

            Tensor z = new Tensor(new int[]{batch, sumWidths});

            float[] zArr = z.getData();
            for (int i = 0; i < batch; i++) {
                var length = tensors.length;
                // Output row i starts at i*sumWidths and receives row i of each input in turn.
                // E.g. widths 2 and 3: row 1 copies the first input's elements 2..3 to 5..6, then
                // the second's 3..5 to 7..9.
                var k = i * sumWidths;
                for (int j = 0; j < length; j++) {
                    var a = tensors[j].getData();
                    var step = tensors[j].getShape(1);
                    java.lang.System.arraycopy(a, i * step, zArr, k, step);
                    k += step;
                }
            }
            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Applies softmax in place to each row of an [m, n] tensor.
     */
    public static final void softmax(Tensor x) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            var m = x.getShape(0);
            var n = x.getShape(1);

            var arr = x.getData();
            for (int i = 0; i < m; i++) {
                var elementAt = i * n;
                var last = elementAt + n;

                // Taking the row maximum away before exp keeps exp from overflowing and does not
                // change the result. E.g. row [1,2] becomes exp(-1), exp(0) = 0.368, 1, and
                // dividing by 1.368 gives 0.269, 0.731.
                float max = java.lang.Float.NEGATIVE_INFINITY;
                for (int idx = elementAt; idx < last; idx++) {
                    var el = arr[idx];
                    if (el > max) {
                        max = el;
                    }
                }
                float sum = 0.0f;
                for (int idx = elementAt; idx < last; idx++) {
                    arr[idx] = (float) java.lang.Math.exp(arr[idx] - max);
                    sum += arr[idx];
                }
                for (int idx = elementAt; idx < last; idx++) {
                    arr[idx] /= sum;
                }
            }
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
        }
    }

    /**
     * Computes x times w plus b: matmul gives [height, width] and b is added to each row. The
     * width comes from b's length, which must equal the second dimension of w.
     */
    public static final Tensor dense(Tensor x, Tensor w, Tensor b) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "w");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");

            var height = x.getShape(0);
            var width = b.getShape(0);

            // If matmul returns null, getData below throws and this method also returns null.
            Tensor z = matmul(x, w);

            var bData = b.getData();
            var zData = z.getData();

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    zData[i * width + j] += bData[j];
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Builds [batch, numTokens, embed] by turning each text into numTokens indices and copying the
     * row of w [vocab, embed] at each index.
     */
    public static final Tensor embedding(String[] ids, int numTokens,
                                         Tensor w) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "texts");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "w");

            var batch = ids.length;
            var embed = w.getShape(1);

            Tensor z = new Tensor(new int[]{batch, numTokens, embed});

            var wData = w.getData();
            var zData = z.getData();

            for (int i = 0; i < batch; i++) {
                int[] indices = TextVectorizer.INSTANCE.vectorize(ids[i], numTokens);

                for (int j = 0; j < numTokens; j++) {
                    // Row start in w for the token's index; e.g. index 7 with embed 64 copies
                    // wData[448..511] to offset i*numTokens*embed + j*embed.
                    int pos = indices[j] * embed;
                    java.lang.System.arraycopy(wData, pos, zData,
                            embed * numTokens * i + embed * j, embed);
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Returns a new [n, m] tensor with element (i, j) moved to (j, i). E.g. for a [2,3] input,
     * (0,2) at flat index 2 moves to 2*2+0 = 4.
     */
    public static final Tensor transpose2D(Tensor w) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "x");

            var m = w.getShape(0);
            var n = w.getShape(1);

            Tensor z = new Tensor(new int[]{n, m});

            var wData = w.getData();
            var zData = z.getData();

            for (int i = 0; i < m; i++) {
                for (int j = 0; j < n; j++) {
                    zData[j * m + i] = wData[i * n + j];
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Reverses all three axes: [m, n, k] becomes [k, n, m], with element (i, j, s) moved to (s, j,
     * i).
     */
    public static final Tensor transpose3D(Tensor w) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "x");

            var m = w.getShape(0);
            var n = w.getShape(1);
            var k = w.getShape(2);

            Tensor z = new Tensor(new int[]{k, n, m});

            var wData = w.getData();
            var zData = z.getData();

            for (int i = 0; i < m; i++) {
                for (int j = 0; j < n; j++) {
                    for (int s = 0; s < k; s++) {
                        zData[s * m * n + j * m + i] = wData[i * n * k + j * k + s];
                    }
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Unpadded 1D convolution with stride 1 and no bias: x [batch, width, channels] and w
     * [kernelWidth, channels, filters] give [batch, width - kernelWidth + 1, filters]. E.g. width
     * 10 with kernel 3 gives 8 positions. The second dimension of w is never read and is assumed
     * to equal the channel count.
     */
    public static final Tensor conv1D(Tensor x, Tensor w) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(w, "w");

            var xBatch = x.getShape(0);
            var xWidth = x.getShape(1);
            var xChannels = x.getShape(2);

            var kernelWidth = w.getShape(0);
            var targetWidth = xWidth - kernelWidth + 1;
            var numFilter = w.getShape(2);

            var z = new Tensor(new int[]{xBatch, targetWidth, numFilter});

            var xData = x.getData();
            var zData = z.getData();
            var wData = w.getData();

            for (int b = 0; b < xBatch; b++) {
                for (int f = 0; f < numFilter; f++) {
                    for (int y = 0; y < targetWidth; y++) {
                        float sum = 0.0f;
                        for (int i = 0; i < kernelWidth; i++) {
                            for (int c = 0; c < xChannels; c++) {
                                // The window for output position y covers input positions y to
                                // y+kernelWidth-1; in w the filter index is the last,
                                // fastest-changing axis.
                                var xIdx = b * xWidth * xChannels
                                        + (y + i) * xChannels + c;
                                var wIdx = i * xChannels * numFilter
                                        + c * numFilter + f;
                                sum += xData[xIdx] * wData[wIdx];
                            }
                        }

                        var zIdx = b * targetWidth * numFilter
                                + y * numFilter + f;
                        zData[zIdx] = sum;
                    }
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Sliding max along the width axis with stride 1, for each batch and channel, so [n, w, m]
     * becomes [n, w - poolSize + 1, m]. E.g. one channel [1,3,2,5,4] with pool 2 gives [3,3,5,5].
     */
    public static final Tensor maxPool1D(Tensor x, int poolSize) {
        if (ErrorGuard.isDisabled(TensorOperations.class)) {
            return null;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");

            var n = x.getShape(0); // batch
            var w = x.getShape(1); // x width
            var m = x.getShape(2); // x channels

            var fw = w - poolSize + 1;

            Tensor z = new Tensor(new int[]{n, fw, m});

            var xData = x.getData();
            var zData = z.getData();

            for (int i = 0; i < n; i++) {
                for (int s = 0; s < m; s++) {
                    for (int j = 0; j < fw; j++) {
                        var zIdx = i * fw * m + (j * m) + s;
                        // Starting at negative infinity means the first value in the window always
                        // replaces it.
                        zData[zIdx] = java.lang.Float.NEGATIVE_INFINITY;
                        for (int k = 0; k < poolSize; k++) {
                            zData[zIdx] = java.lang.Math
                                    .max(zData[zIdx], xData[i * w * m + (j * m)
                                            + s + k * m]);
                        }
                    }
                }
            }

            return z;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(th, TensorOperations.class);
            return null;
        }
    }

}
