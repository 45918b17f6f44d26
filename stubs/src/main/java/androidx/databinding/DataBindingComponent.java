// Stand-in for the androidx.databinding runtime (not served by any registry): the component type
// the generated classes pass around. The data-binding compiler would give it getters for adapter
// instances; the app's layouts use static adapters only, so it has none.
package androidx.databinding;

public interface DataBindingComponent {
}
