/*
 * Holds a string and an int scope for passing through a Parcel. writeToParcel brackets its writes
 * between L5.b_2.X, whose result is kept as start, and L5.b_2.Z, which gets start back; scope is
 * written with Parcel.writeInt.
 */
package ads.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdInfoParcel extends M2.a_2 {
    public static final Parcelable.Creator<AppSetIdInfoParcel> CREATOR = new ParcelCreator(0);
    public final String winFlagStatusName;
    public final int scope;

    public AppSetIdInfoParcel(String str, int scope) {
        this.winFlagStatusName = str;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = L5.b_2.X(parcel, 20293);
        L5.b_2.S(parcel, 1, this.winFlagStatusName);
        L5.b_2.a0(parcel, 2, 4);
        parcel.writeInt(this.scope);
        L5.b_2.Z(parcel, start);
    }
}
