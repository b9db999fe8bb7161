package app.ui;

/**
 * Identity-only marker object; the int says which marker it stands for. Kind 9 is the mutability
 * owner of a persistent map builder: trie nodes made under one owner may be changed in place by
 * the builder holding that same owner, and a new owner freezes everything made before it.
 */
public final class Token {
    /**
     * Tokens compare by identity, so two tokens of the same kind are still different owners.
     */
    public final int kind;

    public Token(int kind) {
        this.kind = kind;
    }
}
