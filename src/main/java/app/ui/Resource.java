package app.ui;

/**
 * A value registered for one snapshot id in a Registry.
 */
public class Resource {
}
