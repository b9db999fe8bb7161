/*
 * `BaseLayer` subclass that adds nothing and passes its drawable message to the base constructor.
 */
package app.ui;

public final class RetainedLayer extends BaseLayer {
   public RetainedLayer(ProtoMessage lottieDrawable) {
      super(lottieDrawable);
   }
}
