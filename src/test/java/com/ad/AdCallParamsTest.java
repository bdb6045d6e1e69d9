/*
 * Each test writes raw JSON rows into the table that DatabaseUtils reads, then compares
 * AdCall.getParams with the exact expected JSON string. The last test changes the variant name in
 * the shared Params map and restores it in finally, so other tests see the original value.
 */
package com.ad;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.Params;
import com.fendeno.Constants;
import com.fendeno.UnityPlayerActivity;
import com.xm.newcmysdk.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AdCall.getParams over the parameters stored in the app's database, and the channel they are
 * filed under.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallParamsTest {

    private static void store(String... params) {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        // Called for its side effect: opening the helper creates cmydata.db and its user table, so
        // the inserts below have a table to write to.
        DatabaseUtils.Companion.getInstance().getSpecifyUser(activity);
        try (SQLiteDatabase db = activity.openOrCreateDatabase("cmydata.db", 0, null)) {
            for (String param : params) {
                ContentValues values = new ContentValues();
                values.put("params", param);
                // Rows get increasing ids in insert order, and getSpecifyUser reads only the
                // lowest id, so only the first string passed counts.
                db.insert("user", null, values);
            }
        }
    }

    @Test
    public void storedParametersAreReturnedUnderTheChannel() {
        // The second row, with adLimit 9, shows that only the first row is used: limit_AD comes
        // out as 3. Likewise ps.adLimit maps to limit_AD, NativeAD_S.loopAd to loop_S and
        // NativeAD_L.loopAd to loop_L.
        store("{\"ps\":{\"adLimit\":\"3\"},\"NativeAD_S\":{\"loopAd\":\"1\"},\"NativeAD_L\":{\"loopAd\":\"0\"}}",
                "{\"ps\":{\"adLimit\":\"9\"}}");
        assertEquals("{\"ydk\":\"99\",\"vivo\":{\"limit_AD\":\"3\",\"loop_S\":\"1\",\"loop_L\":\"0\"}}",
                AdCall.getInstance().getParams());
    }

    @Test
    public void noStoredRowGivesAnEmptyChannel() {
        // With no row, getSpecifyUser gives empty params, and the vivo object comes out empty.
        store();
        assertEquals("{\"ydk\":\"99\",\"vivo\":{}}", AdCall.getInstance().getParams());
    }

    @Test
    public void aMissingKeyKeepsTheValuesBeforeIt() {
        // NativeAD_S is missing, and loop_L is dropped even though NativeAD_L is present, so no
        // value after the first missing key is read.
        store("{\"ps\":{\"adLimit\":\"3\"},\"NativeAD_L\":{\"loopAd\":\"0\"}}");
        assertEquals("{\"ydk\":\"99\",\"vivo\":{\"limit_AD\":\"3\"}}", AdCall.getInstance().getParams());
    }

    @Test
    public void channelFollowsTheVariantName() {
        // Saved because the map is shared static state; finally puts it back even when an
        // assertion fails.
        String variant = Params.ADParameter.get(Constants.VARIANT_NAME);
        try {
            // With the build's own variant name the channel is vivo; a name containing both oppo
            // and vivo yields oppo.
            assertEquals("vivo", Constants.getChannel());
            Params.ADParameter.put(Constants.VARIANT_NAME, "ym_oppo_vivo");
            assertEquals("oppo", Constants.getChannel());
            Params.ADParameter.put(Constants.VARIANT_NAME, "ym_xmad");
            assertEquals("mi", Constants.getChannel());
            Params.ADParameter.put(Constants.VARIANT_NAME, "ym_ks");
            assertEquals("dy", Constants.getChannel());
        } finally {
            Params.ADParameter.put(Constants.VARIANT_NAME, variant);
        }
    }
}
