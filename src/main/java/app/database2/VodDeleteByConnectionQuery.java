/*
 * Shared Room statement that deletes the VodModel rows whose connectionId matches its one bound
 * argument under LIKE, leaving all other rows in place.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteByConnectionQuery extends SharedSQLiteStatement {
    public VodDeleteByConnectionQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From VodModel WHERE connectionId LIKE ?";
    }
}
