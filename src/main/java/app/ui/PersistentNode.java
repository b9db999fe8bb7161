/*
 * Lookups walk the trie from the root at shift 0. At each level they take the hash slot, compare
 * the key when the slot holds an entry, descend when it holds a sub-node, and scan a collision
 * node below level 30. Changes go through mutablePut and mutableRemove with an EntrySetView as the
 * mutator, which carries the owner token, the size, the old value in operationResult, and
 * modCount. Each level returns the node that should take its place. A parent rewrites its slot
 * only when the returned node differs, so an untouched subtree is never copied.
 */
package app.ui;

/**
 * Trie node of the persistent hash map copy (kotlinx.collections.immutable's TrieNode). Each level
 * splits 5 bits of the key hash into 32 slots: dataMap marks the slots that hold an entry and
 * nodeMap the slots that hold a sub-node. The buffer has the entries first, as key, value pairs in
 * slot order, then the sub-nodes in reverse slot order. Below the last level (shift 30) keys whose
 * hashes are equal share a collision node: both maps are 0 and the buffer is a plain list of pairs.
 * A node whose owner is the builder's owner was made by that builder and is changed in place; any
 * other node is shared with built maps and is copied before a change.
 */
public final class PersistentNode {
    /**
     * Each entry takes two buffer cells, key then value, so entry key indexes are always even.
     */
    public static final int ENTRY_SIZE = 2;
    /**
     * Hash bits used per level, giving 32 slots; each descent adds this to shift.
     */
    public static final int LOG_MAX_BRANCHING_FACTOR = 5;
    /**
     * Deepest regular level: shifts run 0, 5, ..., 30, seven levels in all, and the sub-nodes of a
     * level-30 node are collision nodes.
     */
    public static final int MAX_SHIFT = 30;
    /**
     * Shared empty root; its null owner never matches a builder token, so the first change always
     * copies it.
     */
    public static final PersistentNode EMPTY = new PersistentNode(0, 0, new Object[0], null);

    /**
     * The maps and the buffer are mutable only so a node owned by the current builder can be
     * edited in place.
     */
    public int dataMap;
    public int nodeMap;
    public Object[] buffer;
    /**
     * Token of the builder that made this node, or null; it is compared by identity with
     * mutator.owner.
     */
    public final Token owner;

    public PersistentNode(int dataMap, int nodeMap, Object[] buffer, Token owner) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
        this.owner = owner;
    }

    /** The 5-bit slot of the hash at the level given by shift. */
    public static int indexSegment(int hash, int shift) {
        // Example: hash 37 gives slot 37 & 31 = 5 at shift 0, and slot 37 >> 5 = 1 at shift 5.
        return (hash >> shift) & 31;
    }

    public static int hash(Object key) {
        // A null key hashes to 0, lands where hash-code-0 keys do, and is told apart from them by
        // Intrinsics.areEqual.
        return key != null ? key.hashCode() : 0;
    }

    /** Number of entries stored directly in this node, not counting sub-nodes. */
    public final int entryCount() {
        return Integer.bitCount(this.dataMap);
    }

    public final boolean hasEntryAt(int positionMask) {
        return (this.dataMap & positionMask) != 0;
    }

    public final boolean hasNodeAt(int positionMask) {
        return (this.nodeMap & positionMask) != 0;
    }

    public final int entryKeyIndex(int positionMask) {
        // Entries of lower slots come first, so the index is twice the count of lower data bits.
        // With dataMap 0b10110 and mask 0b10000, two lower bits give index 4.
        return ENTRY_SIZE * Integer.bitCount(this.dataMap & (positionMask - 1));
    }

    public final int nodeIndex(int positionMask) {
        // Sub-nodes are counted from the buffer's end, lowest slot last. In a 7-cell buffer with
        // one lower node bit, the node sits at index 5.
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (positionMask - 1));
    }

    public final PersistentNode nodeAtIndex(int nodeIndex) {
        return (PersistentNode) this.buffer[nodeIndex];
    }

    public final boolean containsKey(int keyHash, Object key, int shift) {
        int positionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(positionMask)) {
            // An entry in the slot settles the answer: a different key there means the key is
            // absent, because one slot at one level holds only one entry or one sub-node.
            return Intrinsics.areEqual(key, this.buffer[entryKeyIndex(positionMask)]);
        }
        if (hasNodeAt(positionMask)) {
            PersistentNode target = nodeAtIndex(nodeIndex(positionMask));
            // A level-30 sub-node is a collision node with both maps 0, so it is searched by key,
            // not by slot.
            if (shift == MAX_SHIFT) {
                return target.collisionKeyIndex(key) != -1;
            }
            return target.containsKey(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR);
        }
        return false;
    }

    /**
     * Same walk as containsKey, but it returns the cell after the matching key; a stored null
     * value and a missing key both give null.
     */
    public final Object get(int keyHash, Object key, int shift) {
        int positionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(positionMask)) {
            int keyIndex = entryKeyIndex(positionMask);
            return Intrinsics.areEqual(key, this.buffer[keyIndex]) ? this.buffer[keyIndex + 1] : null;
        }
        if (hasNodeAt(positionMask)) {
            PersistentNode target = nodeAtIndex(nodeIndex(positionMask));
            if (shift == MAX_SHIFT) {
                int keyIndex = target.collisionKeyIndex(key);
                return keyIndex != -1 ? target.buffer[keyIndex + 1] : null;
            }
            return target.get(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR);
        }
        return null;
    }

    /**
     * Puts through the builder: the old value goes to mutator.operationResult and an added key
     * grows mutator's size. Returns this node when it was changed in place or not at all.
     */
    public final PersistentNode mutablePut(int keyHash, Object key, Object value, int shift, EntrySetView mutator) {
        int positionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(positionMask)) {
            int keyIndex = entryKeyIndex(positionMask);
            if (Intrinsics.areEqual(key, this.buffer[keyIndex])) {
                Object old = this.buffer[keyIndex + 1];
                mutator.operationResult = old;
                // Identity test: the very same object leaves this node and its parents untouched,
                // while an equal but distinct value is still written.
                if (old == value) {
                    return this;
                }
                return mutableUpdateValueAtIndex(keyIndex, value, mutator);
            }
            // Another key holds the slot, so both entries move into a new sub-node one level down;
            // the key is new, so the size grows.
            mutator.setSize(mutator.size + 1);
            return mutableMoveEntryToNode(keyIndex, positionMask, keyHash, key, value, shift, mutator.owner);
        }
        if (hasNodeAt(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            PersistentNode target = nodeAtIndex(nodeIndex);
            PersistentNode newNode = shift == MAX_SHIFT
                    ? target.mutableCollisionPut(key, value, mutator)
                    : target.mutablePut(keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR, mutator);
            // The child returns itself when nothing changed or when it was edited in place, and
            // then this node needs no update either.
            if (target == newNode) {
                return this;
            }
            return mutableUpdateNodeAtIndex(nodeIndex, newNode, mutator.owner);
        }
        // Empty slot: the new entry is inserted among the entries in slot order.
        mutator.setSize(mutator.size + 1);
        return mutableInsertEntryAt(positionMask, key, value, mutator.owner);
    }

    /**
     * Removes through the builder: the removed value goes to mutator.operationResult. Returns null
     * when this node is left empty, so the parent drops it.
     */
    public final PersistentNode mutableRemove(int keyHash, Object key, int shift, EntrySetView mutator) {
        int positionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(positionMask)) {
            int keyIndex = entryKeyIndex(positionMask);
            if (Intrinsics.areEqual(key, this.buffer[keyIndex])) {
                // Only an equal key is removed; a different key in the slot means the key is not
                // in the map, and the node comes back unchanged.
                return mutableRemoveEntryAtIndex(keyIndex, positionMask, mutator);
            }
            return this;
        }
        if (hasNodeAt(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            PersistentNode target = nodeAtIndex(nodeIndex);
            PersistentNode newNode = shift == MAX_SHIFT
                    ? target.mutableCollisionRemove(key, mutator)
                    : target.mutableRemove(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR, mutator);
            if (newNode == null) {
                // The child is now empty, so its slot is dropped; this can empty this node too and
                // pass null further up.
                return mutableRemoveNodeAtIndex(nodeIndex, positionMask, mutator.owner);
            }
            if (target != newNode) {
                return mutableUpdateNodeAtIndex(nodeIndex, newNode, mutator.owner);
            }
            return this;
        }
        return this;
    }

    private PersistentNode mutableInsertEntryAt(int positionMask, Object key, Object value, Token owner) {
        Object[] newBuffer = insertEntryAtIndex(this.buffer, entryKeyIndex(positionMask), key, value);
        // An owned node takes the larger buffer and the new data bit itself; otherwise a new owned
        // node is returned for the parent to link in.
        if (this.owner == owner) {
            this.buffer = newBuffer;
            this.dataMap |= positionMask;
            return this;
        }
        return new PersistentNode(this.dataMap | positionMask, this.nodeMap, newBuffer, owner);
    }

    private PersistentNode mutableUpdateValueAtIndex(int keyIndex, Object value, EntrySetView mutator) {
        if (this.owner == mutator.owner) {
            this.buffer[keyIndex + 1] = value;
            return this;
        }
        // Replacing a shared node is a structural change for iterators of the builder.
        mutator.modCount++;
        Object[] newBuffer = this.buffer.clone();
        newBuffer[keyIndex + 1] = value;
        return new PersistentNode(this.dataMap, this.nodeMap, newBuffer, mutator.owner);
    }

    private PersistentNode mutableUpdateNodeAtIndex(int nodeIndex, PersistentNode newNode, Token owner) {
        // A sub-node left with a single entry and no siblings is lifted into this node's place.
        if (this.buffer.length == 1 && newNode.buffer.length == ENTRY_SIZE && newNode.nodeMap == 0) {
            // The lifted node now stands at this node's level, where its one entry belongs in the
            // slot the sub-node occupied: the single bit of this.nodeMap.
            newNode.dataMap = this.nodeMap;
            return newNode;
        }
        // Owned: rewrite the slot in place; otherwise copy the buffer into a new node owned by the
        // builder.
        if (this.owner == owner) {
            this.buffer[nodeIndex] = newNode;
            return this;
        }
        Object[] newBuffer = this.buffer.clone();
        newBuffer[nodeIndex] = newNode;
        return new PersistentNode(this.dataMap, this.nodeMap, newBuffer, owner);
    }

    private PersistentNode mutableMoveEntryToNode(int keyIndex, int positionMask, int newKeyHash, Object newKey, Object newValue, int shift, Token owner) {
        Object storedKey = this.buffer[keyIndex];
        PersistentNode newNode = makeNode(hash(storedKey), storedKey, this.buffer[keyIndex + 1],
                newKeyHash, newKey, newValue, shift + LOG_MAX_BRANCHING_FACTOR, owner);
        // nodeIndex(positionMask) + 1 is the index just past where the new node belongs. For [k0,
        // v0, k1, v1, A] with k0's slot below A's, it is 5, and the result is [k1, v1, A, new].
        Object[] newBuffer = replaceEntryWithNode(this.buffer, keyIndex, nodeIndex(positionMask) + 1, newNode);
        if (this.owner == owner) {
            this.buffer = newBuffer;
            // The slot turns from entry to sub-node: its data bit is cleared and its node bit set.
            this.dataMap ^= positionMask;
            this.nodeMap |= positionMask;
            return this;
        }
        return new PersistentNode(this.dataMap ^ positionMask, this.nodeMap | positionMask, newBuffer, owner);
    }

    /** A node holding two entries whose keys differ, nested until their hash slots differ. */
    private static PersistentNode makeNode(int keyHash1, Object key1, Object value1, int keyHash2, Object key2, Object value2, int shift, Token owner) {
        // Past the last level every hash bit has matched, so both pairs go into one collision
        // node.
        if (shift > MAX_SHIFT) {
            return new PersistentNode(0, 0, new Object[]{key1, value1, key2, value2}, owner);
        }
        int setBit1 = indexSegment(keyHash1, shift);
        int setBit2 = indexSegment(keyHash2, shift);
        if (setBit1 != setBit2) {
            // Entries are kept in slot order, so the lower slot's pair goes first.
            Object[] nodeBuffer = setBit1 < setBit2
                    ? new Object[]{key1, value1, key2, value2}
                    : new Object[]{key2, value2, key1, value1};
            return new PersistentNode((1 << setBit1) | (1 << setBit2), 0, nodeBuffer, owner);
        }
        // The slots match again, so the pairs nest one level deeper behind a single node bit.
        // Hashes 1 and 33 share slot 1 at shift 0 and split into slots 0 and 1 at shift 5.
        PersistentNode node = makeNode(keyHash1, key1, value1, keyHash2, key2, value2, shift + LOG_MAX_BRANCHING_FACTOR, owner);
        return new PersistentNode(0, 1 << setBit1, new Object[]{node}, owner);
    }

    private PersistentNode mutableRemoveEntryAtIndex(int keyIndex, int positionMask, EntrySetView mutator) {
        mutator.setSize(mutator.size - 1);
        mutator.operationResult = this.buffer[keyIndex + 1];
        // A buffer of just this entry means no other entries and no sub-nodes, so null tells the
        // parent to drop the slot.
        if (this.buffer.length == ENTRY_SIZE) {
            return null;
        }
        Object[] newBuffer = removeEntryAtIndex(this.buffer, keyIndex);
        if (this.owner == mutator.owner) {
            this.buffer = newBuffer;
            this.dataMap ^= positionMask;
            return this;
        }
        return new PersistentNode(this.dataMap ^ positionMask, this.nodeMap, newBuffer, mutator.owner);
    }

    private PersistentNode mutableRemoveNodeAtIndex(int nodeIndex, int positionMask, Token owner) {
        // This sub-node was the only content, so this node is empty as well and null goes up.
        if (this.buffer.length == 1) {
            return null;
        }
        Object[] newBuffer = removeNodeAtIndex(this.buffer, nodeIndex);
        if (this.owner == owner) {
            this.buffer = newBuffer;
            this.nodeMap ^= positionMask;
            return this;
        }
        return new PersistentNode(this.dataMap, this.nodeMap ^ positionMask, newBuffer, owner);
    }

    private int collisionKeyIndex(Object key) {
        Object[] buffer = this.buffer;
        // Linear scan over the key cells, stepping over the values.
        for (int i = 0; i < buffer.length; i += ENTRY_SIZE) {
            if (Intrinsics.areEqual(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    private PersistentNode mutableCollisionPut(Object key, Object value, EntrySetView mutator) {
        int keyIndex = collisionKeyIndex(key);
        if (keyIndex != -1) {
            mutator.operationResult = this.buffer[keyIndex + 1];
            if (this.owner == mutator.owner) {
                this.buffer[keyIndex + 1] = value;
                return this;
            }
            // Copying a shared collision node counts as a structural change, as in
            // mutableUpdateValueAtIndex.
            mutator.modCount++;
            Object[] newBuffer = this.buffer.clone();
            newBuffer[keyIndex + 1] = value;
            return new PersistentNode(0, 0, newBuffer, mutator.owner);
        }
        mutator.setSize(mutator.size + 1);
        // A new key goes to the front, and a new node is returned even when this one is owned.
        return new PersistentNode(0, 0, insertEntryAtIndex(this.buffer, 0, key, value), mutator.owner);
    }

    private PersistentNode mutableCollisionRemove(Object key, EntrySetView mutator) {
        int keyIndex = collisionKeyIndex(key);
        if (keyIndex == -1) {
            return this;
        }
        mutator.setSize(mutator.size - 1);
        mutator.operationResult = this.buffer[keyIndex + 1];
        if (this.buffer.length == ENTRY_SIZE) {
            return null;
        }
        Object[] newBuffer = removeEntryAtIndex(this.buffer, keyIndex);
        if (this.owner == mutator.owner) {
            this.buffer = newBuffer;
            return this;
        }
        return new PersistentNode(0, 0, newBuffer, mutator.owner);
    }

    /**
     * Example: inserting (k, v) at index 2 into [a, 1, b, 2] gives [a, 1, k, v, b, 2].
     */
    private static Object[] insertEntryAtIndex(Object[] buffer, int keyIndex, Object key, Object value) {
        Object[] newBuffer = new Object[buffer.length + ENTRY_SIZE];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex, newBuffer, keyIndex + ENTRY_SIZE, buffer.length - keyIndex);
        newBuffer[keyIndex] = key;
        newBuffer[keyIndex + 1] = value;
        return newBuffer;
    }

    /** Drops the entry at keyIndex and puts newNode among the sub-nodes, before old index nodeIndex. */
    private static Object[] replaceEntryWithNode(Object[] buffer, int keyIndex, int nodeIndex, PersistentNode newNode) {
        int newNodeIndex = nodeIndex - ENTRY_SIZE;
        Object[] newBuffer = new Object[buffer.length - ENTRY_SIZE + 1];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        // Copies the cells between the dropped entry and the new node's position, shifted two
        // places left.
        System.arraycopy(buffer, keyIndex + ENTRY_SIZE, newBuffer, keyIndex, nodeIndex - keyIndex - ENTRY_SIZE);
        newBuffer[newNodeIndex] = newNode;
        System.arraycopy(buffer, nodeIndex, newBuffer, newNodeIndex + 1, buffer.length - nodeIndex);
        return newBuffer;
    }

    /**
     * Example: removing index 2 from [a, 1, b, 2, N] gives [a, 1, N]; sub-nodes keep their order.
     */
    private static Object[] removeEntryAtIndex(Object[] buffer, int keyIndex) {
        Object[] newBuffer = new Object[buffer.length - ENTRY_SIZE];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex + ENTRY_SIZE, newBuffer, keyIndex, buffer.length - keyIndex - ENTRY_SIZE);
        return newBuffer;
    }

    private static Object[] removeNodeAtIndex(Object[] buffer, int nodeIndex) {
        // The buffer shrinks by one cell; the caller clears the matching node bit.
        Object[] newBuffer = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, newBuffer, 0, nodeIndex);
        System.arraycopy(buffer, nodeIndex + 1, newBuffer, nodeIndex, buffer.length - nodeIndex - 1);
        return newBuffer;
    }
}
