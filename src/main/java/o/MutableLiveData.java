package o;

/** A LiveData whose value can be set (androidx's MutableLiveData). */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
}
