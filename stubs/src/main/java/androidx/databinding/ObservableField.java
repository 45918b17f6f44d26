// Stand-in for the androidx.databinding runtime (not served by any registry): an observable value
// holder. The app only creates one (BaseViewModel.mIsLoading) and reads nothing from it.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private final T mValue;

    public ObservableField(T value) {
        mValue = value;
    }
}
