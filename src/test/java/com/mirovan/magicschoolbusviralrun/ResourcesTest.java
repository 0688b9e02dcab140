/*
 * Checks under Robolectric that the app's generated R constants agree with the resources the
 * package reports. The tests read the application info, walk every nested R class by reflection,
 * and inflate two layouts to check their view types.
 */
package com.mirovan.magicschoolbusviralrun;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void packageTakesLabelIconAndTheme() {
		var info = context.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void everyConstantResolvesToItsTypeAndName() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			for (var field : type.getFields()) {
				// R fields are static, so getInt takes null as its receiver.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
				// Resource names may contain dots where field names use underscores, so a name
				// like a.b is compared as a_b.
				assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void layoutsInflateToTheirViews() {
		var inflater = LayoutInflater.from(context);
		var play = inflater.inflate(R.layout.unityads_view_video_play, null);
		assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
		// The mute views are searched inside this toggle, so they must be its descendants.
		var toggle = play.findViewById(R.id.unityAdsAudioToggleView);
		assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
		assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX) instanceof TextView);
		assertTrue(inflater.inflate(R.layout.act_webview, null) instanceof WebView);
	}
}
