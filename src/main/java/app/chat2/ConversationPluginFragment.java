/*
 * Extends the messaging kit's conversation fragment to reach its input extension and rebuild the
 * plugin panel for the current order. onCreateView keeps a handle on the extension view, which
 * setExtensionVisibility and refreshPlugins then use; before the view exists, both do nothing.
 * refreshPlugins first strips every plugin except the image one, so calling it again does not
 * stack duplicates.
 */
package app.chat2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.plugin.AudioCallPlugin;
import app.chat.plugin.ConsultFormModule;
import app.chat.plugin.ConsultInfoModule;
import app.chat.plugin.ElectronicPrescriptionModule;
import app.chat.plugin.MedicalHistoryModule;
import app.chat.plugin.PatientArchiveModule;
import app.chat.plugin.VideoCallPlugin;

import com.norrinex.doctor2qbj.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;

import java.util.ListIterator;

/**
 * The chat inside ConversationActivity: the kit's conversation screen whose input bar the screen
 * shows or hides, and whose plugins follow the order: a chat without an order (-1) has the calls and
 * the inquiry form; an order chat has the consultation info and the patient archive, an inquiry
 * (order type 1) also the medical record and the prescription, and a voice (interrogation type 2)
 * or video (3) order its call.
 */
public class ConversationPluginFragment extends ConversationFragment {
    public RongExtension rongExtension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Looks up the extension by the kit's own view id inside the inflated layout; the result
        // is null if the layout has no such view.
        rongExtension = view.findViewById(R.id.rc_extension);
        return view;
    }

    public void setExtensionVisibility(int visibility) {
        if (rongExtension != null) {
            rongExtension.setVisibility(visibility);
        }
    }

    /** Keeps the image plugin of the extension module and adds the chat's own plugins after it. */
    public void refreshPlugins(int orderType, int interrogationType) {
        if (rongExtension == null) {
            return;
        }
        // Removes through the iterator, because removing from the list inside a for-each loop
        // could throw ConcurrentModificationException.
        ListIterator<IPluginModule> iterator = rongExtension.getPluginModules().listIterator();
        while (iterator.hasNext()) {
            if (!(iterator.next() instanceof ImagePlugin)) {
                iterator.remove();
            }
        }
        // The -1 case ignores interrogationType: such a chat always gets voice, video and the
        // form, after the image plugin.
        if (orderType == -1) {
            rongExtension.addPlugin(new AudioCallPlugin());
            rongExtension.addPlugin(new VideoCallPlugin());
            rongExtension.addPlugin(new ConsultFormModule());
            return;
        }
        // Any interrogation type other than 2 or 3 adds no call plugin. For example, orderType 1
        // with type 3 gives image, video, consultation info, archive, medical record and
        // prescription.
        if (interrogationType == 2) {
            rongExtension.addPlugin(new AudioCallPlugin());
        } else if (interrogationType == 3) {
            rongExtension.addPlugin(new VideoCallPlugin());
        }
        rongExtension.addPlugin(new ConsultInfoModule());
        rongExtension.addPlugin(new PatientArchiveModule());
        if (orderType == 1) {
            rongExtension.addPlugin(new MedicalHistoryModule());
            rongExtension.addPlugin(new ElectronicPrescriptionModule());
        }
    }
}
