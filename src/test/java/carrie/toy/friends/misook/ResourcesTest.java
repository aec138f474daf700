/*
 * Checks under Robolectric that the generated R constants and the resources behind them agree. One
 * test maps every constant back to its qualified name. One inflates each layout and finds the ids
 * listed for it. One loads every string, color, drawable and animation and pins a few exact
 * values. All lookups go through the shared application context and its Resources.
 */
package carrie.toy.friends.misook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        // Each nested class of R is one resource type, and its public static int fields are read
        // with a null receiver.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Builds package:type/entry, so the field main_activity of R.layout gives
                // carrie.toy.friends.misook:layout/main_activity, which getResourceName must
                // return for that field's id.
                String name = "carrie.toy.friends.misook:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyLayoutInflatesWithTheViewsOfItsIds() throws Exception {
        // Each row pairs a layout name with a space-separated list of view ids that must exist in
        // that layout's inflated tree.
        String[][] layouts = {
            {"continue_mediaplayer", "topTitle txt_description_title rssImageLayout btn_media_continue img_image layout_progress ad_layout"},
            {"custom_videoplayer", "control_panel_layout txt_title txt_pubDate mediacontroller_progress time_layout current_time max_time"
                + " control_btn_layout bt_rew bt_duration_rew bt_pause bt_duration_ffwd bt_ffwd layout_video_View video_View"
                + " txt_video_title btn_lock btn_screen_orientation layout_control"},
            {"custom_youtubeplayer", "youtube_view"},
            {"favorite_activity", "bt_home txt_favorite_title bt_plus_coin layout_listview_favorite listview_favorite layout_nodata"
                + " txt_nodata action_layout bt_all_select bt_play_video bt_play_media bt_favorite_delete"},
            {"favorite_activity_listrow", "img_favorite_imageurl txt_favorite_music"},
            {"main_activity", "txt_main_title bt_intent_favorite bt_category layout_listview_main listview_main edit_searcher bt_search_result"},
            {"main_activity_listrow", "img_imageurl txt_music bt_favorite"},
            {"notibar", "status_icon status_title status_text status_progress"},
        };
        // The table must have exactly one row per layout constant, so a layout added without a row
        // fails here.
        assertEquals(R.layout.class.getFields().length, layouts.length);
        for (String[] layout : layouts) {
            // Inflating with a null parent returns the layout's own root, and findViewById
            // searches that root and everything below it.
            View root = LayoutInflater.from(context).inflate(R.layout.class.getField(layout[0]).getInt(null), null);
            for (String id : layout[1].split(" ")) {
                assertNotNull(layout[0] + " has " + id, root.findViewById(R.id.class.getField(id).getInt(null)));
            }
        }
        // the notification's layout holds only views that RemoteViews allows
        assertNotNull(new RemoteViews(context.getPackageName(), R.layout.notibar).apply(context, null).findViewById(R.id.status_progress));
    }

    @Test
    public void valuesDrawablesAndAnimsLoad() throws Exception {
        for (Field field : R.string.class.getFields()) {
            // Each string's text is expected to equal its own resource name.
            assertEquals(field.getName(), res.getString(field.getInt(null)));
        }
        for (Field field : R.color.class.getFields()) {
            // Colors are only resolved here and no value is compared, so this loop fails only if
            // resolving a color throws.
            res.getColor(field.getInt(null), null);
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(field.getName(), AnimationUtils.loadAnimation(context, field.getInt(null)));
        }
        // Colors come back as packed ARGB ints, with alpha in the top byte, such as 0x66 for
        // black_40.
        assertEquals(0xFFFF0000, res.getColor(R.color.red, null));
        assertEquals(0x66000000, res.getColor(R.color.black_40, null));
        assertEquals(0, res.getInteger(R.integer.google_play_services_version));
    }
}
