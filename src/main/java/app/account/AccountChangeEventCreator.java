/*
 * Rebuilds an AccountChangeEvent from a Parcel. It reads numbered fields in a loop until the data
 * position reaches the end value from i0, then passes them to the constructor. Fields can arrive
 * in any order, and any field that never appears keeps 0 or null.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator<AccountChangeEvent> {
    @Override
    public final AccountChangeEvent 
    createFromParcel(Parcel safeParcel) {

        int safeParcelEnd = SafeParcelReader.i0(safeParcel);
        int versionCode = 0;
        long id = 0;
        int 
                event = 0,
                changeType = 0;

        String 
                email = null,
                accountName = null;

        while (safeParcel.dataPosition() < safeParcelEnd) {

            int marker = SafeParcelReader.X(safeParcel);
            int field = SafeParcelReader.O(marker);

            // Field numbers 1 to 6 fill the version, id, account name, change type, event and
            // email; any other number goes to h0 with its marker. A repeated number overwrites the
            // earlier value, so if field 3 appears twice, the second name is kept.
            switch (field) {
                case 1:
                    versionCode = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 2:
                    id = SafeParcelReader.c0(safeParcel, marker);
                    break;
                case 3:
                    accountName = SafeParcelReader.G(safeParcel,marker);
                    break;
                case 4:
                    changeType = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 5:
                    event = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 6:
                    email = SafeParcelReader.G(safeParcel, marker);
                    break;
                default:
                    SafeParcelReader.h0(safeParcel, marker);
                    break;
            }

        }

        SafeParcelReader.N(safeParcel, safeParcelEnd);

        // Arguments follow field-number order 1 to 6, not the order the locals were declared in,
        // where event comes before changeType.
        return new AccountChangeEvent(versionCode, id, accountName, changeType, event, email);

    }

    @Override
    public final AccountChangeEvent[]
    newArray(int size) {
        return new AccountChangeEvent[size];
    }
    
}
