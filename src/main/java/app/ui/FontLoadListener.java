package app.ui;

/**
 * Told of each finished font request.
 */
public interface FontLoadListener {
    void onSuccess(FontRequest request, FontResult result);

    /**
     * A failure carries no result, only the request that failed.
     */
    void onFailure(FontRequest request);
}
