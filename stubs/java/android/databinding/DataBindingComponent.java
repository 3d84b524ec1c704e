/** Stand-in for the data-binding runtime's DataBindingComponent (README: stubs/): the marker type generated bindings are handed; this app binds no adapters through it. */
package android.databinding;

public interface DataBindingComponent {
}
