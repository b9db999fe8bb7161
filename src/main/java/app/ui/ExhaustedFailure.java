/*
 * Failure value that carries the last Throwable, passing Integer.MAX_VALUE to the ChannelBase
 * constructor.
 */
package app.ui;

public final class ExhaustedFailure extends ChannelBase {

    public final Throwable finalException;

    public ExhaustedFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
