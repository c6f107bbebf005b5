/*
 * Rebuilds an AccountChangeEventsResponse from a Parcel. Field 1 holds the version int and field 2
 * a list of AccountChangeEvent, and both are read in a loop until the data position reaches the
 * end value from i0.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator<AccountChangeEventsResponse> {
    @Override
    public final AccountChangeEventsResponse createFromParcel(Parcel safeParcel) {

        int safeParcelEnd = SafeParcelReader.i0(safeParcel);
        int versionCode = 0;

        // Stays null when field 2 is absent, so the response is then built with a null list rather
        // than an empty one.
        ArrayList<AccountChangeEvent> events = null;

        while (safeParcel.dataPosition() < safeParcelEnd) {

            int marker = SafeParcelReader.X(safeParcel);

            switch (SafeParcelReader.O(marker)) {
                case 1:
                    versionCode = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 2:
                    // L receives AccountChangeEvent.CREATOR and returns the ArrayList that becomes
                    // the events.
                    events = SafeParcelReader.L(safeParcel, marker, AccountChangeEvent.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(safeParcel, marker);
                    break;
            }

        }

        SafeParcelReader.N(safeParcel, safeParcelEnd);

        return new AccountChangeEventsResponse(versionCode, events);

    }

    @Override
    public final AccountChangeEventsResponse[] newArray(int size) {
        return new AccountChangeEventsResponse[size];
    }
    
}
