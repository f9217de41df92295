/*
 * Shows a chat conversation through the inherited ConversationFragment and keeps a handle on its
 * extension bar so that the plugin set can be replaced. onCreateView must run first, because it
 * fills rongExtension, which resetPlugins works on.
 */
package app.patient.records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.plugin.ConsultFormModule;
import com.norrinex.doctor2qbj.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;

import java.util.ListIterator;

public class ChatFragment extends ConversationFragment {
    /**
     * Null until onCreateView finds rc_extension in the inflated view.
     */
    public RongExtension rongExtension;

    /**
     * With no created view there is no extension to change, so the call returns at once. Otherwise
     * every entry in the plugin list is removed, and then exactly two plugins are added, image
     * first.
     */
    public synchronized void resetPlugins() {
        if (rongExtension == null) {
            return;
        }

        ListIterator<IPluginModule> iterator = rongExtension.getPluginModules().listIterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
        rongExtension.addPlugin(new ImagePlugin());
        rongExtension.addPlugin(new ConsultFormModule());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        rongExtension = view.findViewById(R.id.rc_extension);

        return view;
    }
}
