package share.model;

import android.os.Parcelable;

/**
 * Interface for share model objects
 */
public interface ShareModel extends Parcelable {
}
