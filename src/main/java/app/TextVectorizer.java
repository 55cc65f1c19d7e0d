package app;

import com.facebook.appevents.ml.Utils;

/** Turns a text into a fixed number of token ids for the model (the Facebook SDK's vectorizer). */
final class TextVectorizer {
    static final TextVectorizer INSTANCE = new TextVectorizer();

    private TextVectorizer() {
    }

    int[] vectorize(String text, int maxLength) {
        return Utils.INSTANCE.vectorize(text, maxLength);
    }
}
