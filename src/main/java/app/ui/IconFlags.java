package app.ui;

/** Receives the remembered objects that an applied change enters or leaves the composition with. */
public interface IconFlags {
}
