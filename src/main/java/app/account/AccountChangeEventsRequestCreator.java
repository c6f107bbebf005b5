/*
 * Rebuilds an AccountChangeEventsRequest from a Parcel. It reads numbered fields until the data
 * position reaches the end value from i0, then builds the request from whatever was found.
 */
package app.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator<AccountChangeEventsRequest> {
    @Override
    public final AccountChangeEventsRequest 
    createFromParcel(Parcel safeParcel) {

        int safeParcelEnd = SafeParcelReader.i0(safeParcel);
        int versionCode =0;
        int eventIndex = 0;

        String accountType = null;
        Account account = null;

        while (safeParcel.dataPosition() < safeParcelEnd) {

            int marker = SafeParcelReader.X(safeParcel);

            // Fields 1 and 2 are ints, field 3 is a string and field 4 is an Account read with
            // Account.CREATOR; any other number goes to h0. Missing fields stay 0 or null, so a
            // parcel without field 4 yields a null account.
            switch (SafeParcelReader.O(marker)) {
                case 1:
                    versionCode = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 2:
                    eventIndex = SafeParcelReader.Z(safeParcel, marker);
                    break;
                case 3:
                    accountType = SafeParcelReader.G(safeParcel, marker);
                    break;
                case 4:
                    account = SafeParcelReader.C(safeParcel, marker, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(safeParcel, marker);
                    break;
            }

        }

        SafeParcelReader.N(safeParcel, safeParcelEnd);

        // Argument order matches field numbers 1 to 4.
        return new AccountChangeEventsRequest(versionCode, eventIndex, accountType, account);

    }

    /**
     * Every element of the returned array starts as null.
     */
    @Override
    public final AccountChangeEventsRequest[] 
    newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
    
}
