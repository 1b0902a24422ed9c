package android.databinding;

/**
 * The component handed to every binding class. The app's binding adapters
 * (util/bingUtil/BindUtil) are static, so it carries no getters.
 */
public interface DataBindingComponent {
}
