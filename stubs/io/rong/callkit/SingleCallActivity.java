// Stand-in for RongCallKit's call screen (not served): a call is a device here. The screen takes the
// call action the app sends (audio or video), keeps the call as the current session while it is
// open and hangs up as it closes; no media flows.
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

public class SingleCallActivity extends Activity {
    private RongCallSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallKit.CallMediaType mediaType = RongCallKit.ACTION_SINGLE_AUDIO.equals(getIntent().getAction())
                ? RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO : RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
        // Each opening records a new call here; the real screen also takes incoming calls and
        // reads the callAction extra.
        session = RongCallClient.getInstance().startCall(getIntent().getStringExtra("targetId"), mediaType.name());
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        setContentView(hangUp);
    }

    @Override
    protected void onDestroy() {
        RongCallClient.getInstance().hangUpCall(session.getCallId());
        super.onDestroy();
    }
}
