package app.ui;

/**
 * The binding a StateHolder2 gets once it is attached.
 */
public interface ViewModelHolder {
}
