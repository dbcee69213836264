/*
 * Checks that the launcher intent resolves to LaunchActivity, and that starting it inflates the
 * start screen through data binding with a root holding exactly one child view.
 */
package com.sx.flyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sx.flyfish.databinding.ActStartBinding;
import com.sx.flyfish.ui.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void launcherShowsTheStartScreen() throws Exception {
        AppRunner runner = new AppRunner();
        Intent launcher = runner.launcher();
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        Activity screen = runner.start(launcher);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout root, so its binding type
        // shows which layout was set.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActStartBinding);
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
