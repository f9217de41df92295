/*
 * Bottom sheet offering camera, album or cancel. The chosen action starts a picker through
 * PickerLauncher with this fragment as the result target and a request code, and onActivityResult
 * maps that code back to the matching listener method before dismissing. The boolean given to
 * newInstance travels in the arguments and becomes videoMode, which is handed to either picker.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrinex.doctor2qbj.R;
import app.helper.PickerLauncher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

public class PhotoPickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public boolean videoMode = false;
    public PhotoSelectListener listener;

    public PhotoPickerDialog() {
    }

    /**
     * type is stored under the key onCreateView reads; onCreateView needs these arguments, so the
     * sheet is made through this factory.
     */
    public static PhotoPickerDialog newInstance(boolean type) {
        PhotoPickerDialog fragment = new PhotoPickerDialog();
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the sheet open so the user can choose again.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list;
            switch (requestCode) {
                // Request codes match the ones onClick passes: 10002 for the album, 10001 for the
                // camera. Only the first picked item reaches the listener, and without a listener
                // the sheet still dismisses.
                case 10002:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (listener != null)
                        listener.onAlbumPicked(list.get(0));
                    dismiss();
                    break;
                case 10001:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (listener != null)
                        listener.onCameraPicked(list.get(0));
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_to_album) {
            PickerLauncher.openGalleryForFragment(PhotoPickerDialog.this, 10002, videoMode);
        } else if (v.getId() == R.id.tv_to_camera) {
            PickerLauncher.openCameraForFragment(PhotoPickerDialog.this, 10001, videoMode);
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface PhotoSelectListener {
        void onCameraPicked(LocalMedia localMedia);

        void onAlbumPicked(LocalMedia localMedia);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_photo_picker, container, false);
        TextView tvToCamera = view.findViewById(R.id.tv_to_camera);
        TextView tvToAlbum = view.findViewById(R.id.tv_to_album);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvToCamera.setOnClickListener(this);
        tvToAlbum.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        videoMode = getArguments().getBoolean("type");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // design_bottom_sheet is the Material library's sheet container, present once the dialog
        // is shown; clearing its background lets the layout's own background show.
        View view = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }
}
