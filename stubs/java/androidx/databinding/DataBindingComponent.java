// Stand-in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding;

/** Holder of binding adapters; the layouts here use none, so it has no members. */
public interface DataBindingComponent {
}
