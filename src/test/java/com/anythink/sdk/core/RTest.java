/*
 * Robolectric tests that check the generated R class against the packaged resources. Each test
 * reads the app's resources, either by walking R's nested classes with reflection or by looking up
 * particular ids, and they share no state.
 */
package com.anythink.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void everyFieldOfRNamesAResourceOfItsTypeAndName() throws Exception {
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				// The fields are static, so no instance is passed; each failure message is the
				// field name, which identifies the broken entry.
				int id = field.getInt(null);
				assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				count++;
			}
		}
		// Counts fields across all nested classes, so adding or removing any resource changes this
		// total.
		assertEquals(577, count);
	}

	@Test
	public void everyLayoutInflatesIntoAParent() throws Exception {
		FrameLayout parent = new FrameLayout(context);
		for (Field field : R.layout.class.getDeclaredFields()) {
			// With attachToRoot false the parent only supplies layout params, which is why the
			// root must come back unattached.
			View view = LayoutInflater.from(context).inflate(field.getInt(null), parent, false);
			assertTrue(field.getName(), view instanceof FrameLayout);
			assertNull(view.getParent());
		}
	}

	@Test
	public void valuesResolveThroughR() {
		assertEquals(0x40000000, context.getColor(R.color.anythink_color_40000000));
		assertEquals(0xFF999999, context.getColor(R.color.anythink_color_999999));
		assertEquals(0xD9FFFFFF, context.getColor(R.color.anythink_color_d9ffffff));
		assertEquals("Install now", context.getString(R.string.anythink_myoffer_cta_install_now));
		assertTrue(resources.getDimensionPixelSize(R.dimen.anythink_myoffer_splash_cta_height) > 0);
		assertNotNull(context.getDrawable(R.drawable.anythink_myoffer_ad_logo));
		Dialog dialog = new Dialog(context, R.style.anythink_system_dialog);
		// The theme's string form names its style, which shows the dialog's context really applied
		// it.
		assertTrue(dialog.getContext().getTheme().toString().contains("style/anythink_system_dialog"));
	}
}
