/*
 * Maps a subscription ID to its SIM slot index. On API 29 and later it calls the public
 * SubscriptionManager.getSlotIndex. On older releases it calls the hidden method of the same name
 * through reflection and caches the Method in a static field. An invalid ID, a null result or a
 * reflection failure all give INVALID_SIM_SLOT_INDEX (-1).
 */
package telephony;

import android.os.Build;
import android.telephony.SubscriptionManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 处理获取 SubscriptionManager 卡槽索引的兼容
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SlotIndexCompat {
    public static Method getSlotIndexMethod;

    /* ***************************************** Slot index ************************************** */

    /**
     * Obtenha o índice do slot, retornará -1 se a operação falhar.
     * 如果 slot 或 subId 是无效的值，返回 SubscriptionManager.INVALID_SIM_SLOT_INDEX (-1)
     */
    public static int getSlotIndex(int subId) {
        // Invalid IDs are rejected before any API or reflection call.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }

        // API 29: o método getSlotIndex é público
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return SlotIndexApi29.getSlotIndex(subId);
        }

        try {
            // The Method is looked up once and reused by later calls.
            if (getSlotIndexMethod == null) {
                Class<?>[] signature = new Class<?>[] { int.class };

                getSlotIndexMethod = SubscriptionManager.class.getDeclaredMethod("getSlotIndex", signature);
                getSlotIndexMethod.setAccessible(true);
            }
            // The receiver is null because the hidden method is static.
            Integer slot = (Integer) getSlotIndexMethod.invoke(null, subId);
            return slot != null ? slot : SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        // Trata apenas o erro relacionado ao reflector
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static class SlotIndexApi29 {
        @DoNotInline
        public static int getSlotIndex(int subId) {
            return SubscriptionManager.getSlotIndex(subId);
        }
    }
}
