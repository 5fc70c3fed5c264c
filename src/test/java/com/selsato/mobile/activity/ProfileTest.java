package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsato.group_user.radish.v.NewSenseRobotQrcodeActivity;
import com.selsato.group_user.radish.v.SenseRobotHistoryActivity;
import com.selsato.mobile.R;
import com.selsato.server.ProfileRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's own profile and the robot board. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTestBase {

    /** The Me tab (in the main screen's frame) shows the user's name and balance; its robot row opens the robot's QR screen. */
    @Test
    public void meTabShowsNameAndBalance() {
        State.User u = account("13800000013", "secret1");
        u.balance = 12.5;
        loggedIn(u);
        com.selsato.mobile.utils.SharedPreferencesUtil.putStringSp(org.robolectric.RuntimeEnvironment.getApplication(), "USER_NICKNAME", "小棋手");
        com.selsato.main.v.MainActivityNew main = open(com.selsato.main.v.MainActivityNew.class);
        com.selsato.group_user.me.v.MeFragment me = new com.selsato.group_user.me.v.MeFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, me).commitNow();
        TextView balance = me.requireView().findViewById(R.id.user_balances);
        waitFor("the balance", () -> ("12.5" + main.getString(R.string.balance_unit)).equals(balance.getText().toString()));
        assertEquals("小棋手", ((TextView) me.requireView().findViewById(R.id.nick_name)).getText().toString());

        tap(me.requireView().findViewById(R.id.meta_radish));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        while (next != null && !NewSenseRobotQrcodeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    /** A new nickname is saved on the server; an empty one is refused on the screen. */
    @Test
    public void nicknameIsSavedAndAnEmptyOneRefused() {
        State.User u = account("13800000011", "secret1");
        loggedIn(u);
        SettingUserNickNameActivity a = open(SettingUserNickNameActivity.class);
        TextView field = a.findViewById(R.id.et_nickname);
        TextView save = a.findViewById(R.id.base_right_text);

        type(field, "");
        assertTrue("an empty nickname greys 保存 out", !save.isClickable());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tips).getVisibility());

        type(field, "黑白小棋手");
        tap(save);
        waitFor("the screen to close", a::isFinishing);
        assertEquals("黑白小棋手", u.nickname);
        assertEquals(a.getString(R.string.modify_success), toast());
    }

    /** The pairing code is drawn as a QR code; after the robot scans it, the history shows the device. */
    @Test
    public void robotCodeIsShownAndTheScanRecorded() {
        State.User u = account("13800000012", "secret1");
        loggedIn(u);
        NewSenseRobotQrcodeActivity qr = open(NewSenseRobotQrcodeActivity.class);
        ImageView image = qr.findViewById(R.id.iv_qrcode);
        waitFor("the QR code", () -> image.getDrawable() instanceof BitmapDrawable);
        ProfileRoutes.Robots robots = ProfileRoutes.robots(state());
        assertEquals(1, robots.codes.size());
        assertTrue(robots.scan(robots.codes.keySet().iterator().next(), "SR-0042", "体验版", 30));

        SenseRobotHistoryActivity history = open(SenseRobotHistoryActivity.class);
        TextView number = history.findViewById(R.id.tv_number);
        waitFor("the scan record", () -> "SR-0042".equals(number.getText().toString()));
        assertNotNull(((TextView) history.findViewById(R.id.tv_type)).getText());
        assertEquals(android.view.View.VISIBLE, history.findViewById(R.id.cl_history).getVisibility());
    }

    /** Saving the region with no country chosen shows the server's refusal and takes the loading spinner away. */
    @Test
    public void refusedRegionShowsWhyAndFreesTheScreen() {
        State.User u = account("13800000016", "secret1");
        loggedIn(u);
        SettingUserAddressActivity region = open(SettingUserAddressActivity.class);
        tap(region.findViewById(R.id.base_right_text));
        waitFor("the server's refusal", () -> "请选择国家或地区".equals(toast()));
        tap(region.findViewById(R.id.country)); // waits for the spinner to close, then picks a country
        assertTrue(!region.isFinishing());
    }

    /** The profile page shows the saved region; the region screen saves another province and city. */
    @Test
    public void regionIsShownAndChanged() {
        State.User u = account("13800000015", "secret1");
        loggedIn(u);
        ProfileRoutes.locations(state()).byUser.put(u.username, new String[]{"中国", "北京市", "北京市"});
        SettingUserInfoActivity info = open(SettingUserInfoActivity.class);
        TextView address = info.findViewById(R.id.user_address);
        waitFor("the region", () -> "北京市".equals(address.getText().toString()));
        tap(info.findViewById(R.id.address_layout));
        SettingUserAddressActivity region = open(SettingUserAddressActivity.class, org.robolectric.Shadows.shadowOf(info).getNextStartedActivity());
        waitFor("the provinces", () -> ((String[]) org.robolectric.util.ReflectionHelpers.getField(region, "provinceList")).length > 0);
        tap(region.findViewById(R.id.province));
        pick(1); // 上海市
        assertEquals("", ((TextView) region.findViewById(R.id.city)).getText().toString());
        tap(region.findViewById(R.id.city));
        pick(0);
        tap(region.findViewById(R.id.base_right_text));
        waitFor("the screen to close", region::isFinishing);
        assertEquals("[中国, 上海市, 上海市]", java.util.Arrays.toString(ProfileRoutes.locations(state()).byUser.get(u.username)));
    }

    /** The birthday picked on the profile page comes back from the server; the avatar is replaced by a picked photo, then by a system avatar. */
    @Test
    public void birthdayAndAvatarAreSaved() throws Exception {
        State.User u = account("13800000017", "secret1");
        loggedIn(u);
        SettingUserInfoActivity info = open(SettingUserInfoActivity.class);
        tap(info.findViewById(R.id.birth_layout));
        tap(com.selsato.start.Screen.find(info, "确定")); // the picker opens on 2000-01-01
        waitFor("the birthday saved", () -> ProfileRoutes.locations(state()).birthdays.containsKey(u.username));
        SettingUserInfoActivity again = open(SettingUserInfoActivity.class);
        TextView birth = again.findViewById(R.id.user_birth);
        waitFor("the birthday", () -> "2000-1-1".equals(birth.getText().toString()));

        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        SettingUserPhotoActivity photo = open(SettingUserPhotoActivity.class);
        tap(photo.findViewById(R.id.change));
        assertTrue(com.selsato.start.Screen.click(com.selsato.start.Screen.find(photo, "从相册选择"))); // the sheet's row
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Activity album = open(com.luck.picture.lib.PictureSelectorActivity.class, org.robolectric.Shadows.shadowOf(photo).getNextStartedActivity());
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(album).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(album).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(CameraRecognizedActivityTest.photo()));
        waitFor("the photo uploaded", () -> u.photo.endsWith(".jpg"));
        waitFor("the photo shown", () -> u.photo.equals(com.selsato.mobile.utils.SharedPreferencesUtil.getStringSp(photo, "USER_PHOTO", "")));

        tap(photo.findViewById(R.id.change));
        assertTrue(com.selsato.start.Screen.click(com.selsato.start.Screen.find(photo, "系统头像"))); // the sheet's row
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        SettingUserPhotoDefaultActivity system = open(SettingUserPhotoDefaultActivity.class, org.robolectric.Shadows.shadowOf(photo).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView avatars = system.findViewById(R.id.rlv_user_img);
        waitFor("the avatars", () -> avatars.getAdapter() != null && avatars.getChildCount() == 6);
        tap(avatars.getChildAt(2).findViewById(R.id.photo_view));
        tap(system.findViewById(R.id.base_right_layout));
        waitFor("the avatar chosen", () -> u.photo.endsWith("/sys_2.png"));
    }

    /** Taps a row of the list dialog that is showing. */
    private void pick(int row) {
        android.widget.ListView list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.list);
        tapRow(list, row);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The achievement card shows the title of the best level; sharing it to QQ says that QQ is not available here. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the card is drawn at the screen's height less 600 px
    public void achievementIsShownAndShared() {
        State.User u = account("13800000016", "secret1");
        u.highestLevel = 300;
        loggedIn(u);
        com.selsato.mobile.utils.InitUtil.initSdk(); // as the start screen does once the privacy terms are accepted
        MyAchievementActivity a = open(MyAchievementActivity.class);
        TextView name = a.findViewById(R.id.achievement_name);
        waitFor("the achievement", () -> "初学乍练".equals(name.getText().toString()));
        tap(a.findViewById(R.id.base_right_layout));
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        android.view.View qq = withText(sheet, a.getString(R.string.qFriend));
        while (!qq.isClickable()) {
            qq = (android.view.View) qq.getParent();
        }
        tap(qq);
        assertEquals(a.getString(2131756830), toast());
    }
}
