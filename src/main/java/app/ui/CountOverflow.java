package app.ui;

/**
 * Collection helpers the minifier merged under one name (the part of kotlin.collections.CollectionsKt
 * that IterablesKt extends); callers reach the members statically.
 */
public abstract class CountOverflow {
}
