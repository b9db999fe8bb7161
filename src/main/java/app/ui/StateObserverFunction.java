/*
 * Acts as a one-argument function whose behavior depends on which constructor built it. In the
 * derived-state form, for each object passed in, it rejects the derived state itself and records
 * in a dependency map the smallest nesting depth seen for every StateObject. In the focus form, it
 * takes a FocusTargetNode other than the stored target and requires a focus-target ancestor. It
 * then runs a custom focus request inside a focus transaction and returns whether focus was taken,
 * setting a shared flag for some outcomes.
 */
package app.ui;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateObserverFunction extends LambdaBase2
    implements Function1
{
    /**
     * Kind 0 is the derived-state form and 1 the focus form. state, target and visited hold
     * different types in each form and are cast in invoke to match.
     */
    public final int kind;
    public final Object state;
    public final Object target;
    public final Object visited;
    /**
     * In the derived-state form, when is the depth baseline that gets subtracted. In the focus
     * form, it is the direction passed to customRequestFocus.
     */
    public final int when;

    public StateObserverFunction(FocusTargetNode focusTarget, FocusManagerHolder focusHolder, int i, FlagBox flagBox)
    {
        super(1);
        kind = 1;
        target = focusTarget;
        state = focusHolder;
        when = i;
        visited = flagBox;
    }

    public StateObserverFunction(DerivedState derived, IntRef depthHolder, MutableObjectIntMap dependencies, int i)
    {
        super(1);
        kind = 0;
        target = derived;
        state = depthHolder;
        visited = dependencies;
        when = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(kind)
        {
        case 0:
        {
            if(obj == (DerivedState)target)
                throw new IllegalStateException("A derived state calculation cannot read itself");
            if(obj instanceof StateObject)
            {
                // Depth is the current counter minus the baseline. For example, a counter of 3 and
                // a baseline of 1 give 2; if the map already holds 5 it keeps 2. A missing key
                // compares against Integer.MAX_VALUE, so the new depth is stored.
                int depth = ((IntRef)state).getElement() - when;
                MutableObjectIntMap table = (MutableObjectIntMap)visited;
                int index = table.findKeyIndex(obj);
                int min = Math.min(depth, index >= 0 ? table.values[index] : 0x7fffffff);
                // findInsertIndex yields either an existing slot or a negative code. XOR with all
                // ones is bitwise NOT, so -4 becomes slot 3.
                int slot = ObjectIntTables.findInsertIndex(table, obj);
                // a negative slot encodes the free position to insert at
                if(slot < 0)
                    slot ^= 0xffffffff;
                table.keys[slot] = obj;
                table.values[slot] = min;
            }
            return Unit.INSTANCE;
        }

        default:
        {
            FocusTargetNode focusTarget = (FocusTargetNode)obj;
            // The stored target itself is not searched and yields false.
            if(!Intrinsics.areEqual(focusTarget, (FocusTargetNode)target))
            {
                Modifier.Node self = focusTarget.getNode();
                // The walk starts at the node's parent within its own chain, so the node itself
                // never counts as the found ancestor.
                if(!self.isAttached())
                    throw new IllegalStateException("visitAncestors called on an unattached node");
                Modifier.Node current = self.getParent$ui_release();
                LayoutNode layoutNode = NodeUtils.requireLayoutNode(focusTarget);
                boolean result;
                Modifier.Node found;
                // walk up the ancestors until a focus target is found
                search:
                while(true)
                {
                    result = true;
                    found = null;
                    if(layoutNode == null)
                        break;
                    // The head's aggregate kind set shows whether any node in this chain carries
                    // bit 0x400. If none does, the whole chain is skipped.
                    if((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x400) != 0)
                    {
                        for(; current != null; current = current.getParent$ui_release())
                        {
                            if((current.getKindSet$ui_release() & 0x400) != 0)
                            {
                                found = current;
                                GrowableList stack = null;
                                while(found != null)
                                {
                                    if(found instanceof FocusTargetNode)
                                        break search;
                                    // A delegating node with exactly one matching delegate
                                    // continues with that delegate. With several, all of them go
                                    // on the stack and the next candidate comes from pop; with
                                    // none, the next candidate also comes from pop.
                                    if((found.getKindSet$ui_release() & 0x400) != 0 && (found instanceof DelegatingNode))
                                    {
                                        Modifier.Node delegate = ((DelegatingNode)found).getDelegate$ui_release();
                                        int count = 0;
                                        for(; delegate != null; delegate = delegate.getChild$ui_release())
                                        {
                                            if((delegate.getKindSet$ui_release() & 0x400) != 0)
                                            {
                                                if(++count == 1)
                                                {
                                                    found = delegate;
                                                } else
                                                {
                                                    if(stack == null)
                                                        stack = new GrowableList(new Modifier.Node[16]);
                                                    if(found != null)
                                                    {
                                                        stack.add(found);
                                                        found = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if(count == 1)
                                            continue;
                                    }
                                    found = (Modifier.Node) NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    // Once a chain is exhausted, the walk moves to the parent layout node and
                    // starts from the tail of its chain. A null parent ends the loop with found
                    // still null.
                    layoutNode = layoutNode.getParent$ui_release();
                    if(layoutNode != null)
                    {
                        NodeChain chain = layoutNode.getNodes$ui_release();
                        if(chain != null)
                        {
                            current = chain.getTail$ui_release();
                            continue;
                        }
                    }
                    current = null;
                }
                if(found == null)
                    throw new IllegalStateException("Focus search landed at the root.");
                // Any active transaction is cancelled before this one begins. The commit runs in
                // finally, so the transaction is closed even if the request throws.
                FocusTransaction transaction = (FocusTransaction)((FocusManagerHolder)state).manager;
                int direction = when;
                FlagBox flagBox = (FlagBox)visited;
                try
                {
                    if(transaction.active)
                        FocusTransaction.cancelTransaction(transaction);
                    transaction.active = true;
                    // Outcome ordinal 0 takes its result from performRequestFocus. Ordinals 1 and
                    // 3 set the shared flag and return true, 2 returns true without the flag, and
                    // any other ordinal throws.
                    int outcome = FocusRequests.customRequestFocus(focusTarget, direction).ordinal();
                    if(outcome != 0)
                    {
                        if(outcome != 1)
                        {
                            if(outcome != 2)
                            {
                                if(outcome != 3)
                                    throw new NoWhenBranchMatchedException();
                                flagBox.value = true;
                            }
                        } else
                        {
                            flagBox.value = true;
                        }
                    } else
                    {
                        result = FocusTransactionsKt.performRequestFocus(focusTarget);
                    }
                    return result;
                }
                finally
                {
                    FocusTransaction.commitTransaction(transaction);
                }
            }
            return Boolean.FALSE;
        }
        }
    }
}
