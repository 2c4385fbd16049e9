// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not
// served): the component the generated bindings pass around; this app defines no binding adapters
// of its own, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
