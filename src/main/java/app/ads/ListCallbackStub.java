/*
 * Server side of ListCallback: incoming transaction 1 is unpacked into a list of ImageParcel
 * objects, passed to onListReceived, and answered with an empty exception header.
 */
package app.ads;

import android.os.Parcel;

import java.util.ArrayList;

import client.ListCallbackImpl;

public abstract class ListCallbackStub extends RemoteStub implements ListCallback {

    public ListCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        // Returning false tells Binder that this code is unknown.
        if (i != 1) {
            return false;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(ImageParcel.CREATOR);
        ParcelUtil.ensureFullyRead(parcel);
        ((ListCallbackImpl) this).onListReceived(createTypedArrayList);
        parcel2.writeNoException();
        return true;
    }

}
