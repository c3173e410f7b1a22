/*
 * Handles the buttons of a user-name dialog, chosen by the action code: 0 submits, 1 closes, and
 * any other value clears the name field. Submitting marks the dialog as submitted and closes it.
 * It then takes the typed name, or the name already stored in the dialog's user bean when the
 * field is empty. It logs events that differ between edit and add mode, and passes the chosen name
 * and the edit flag to the dialog's listener.
 */
package app.comment.detail;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.street.dialog.UserNameDialog;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.databinding.DialogUserNameBinding;

import java.nio.charset.StandardCharsets;

import codec.StringDecoder;
import config.AppConfig;
import log.Logger2;
import util2.Intrinsics;

public final class UserNameClickListener implements View.OnClickListener {

    public final int action;

    public final UserNameDialog dialog;

    public UserNameClickListener(
            final UserNameDialog dialog,
            final int action
    ) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final UserNameDialog typedDialog = this.dialog;
        switch (action) {
            case 0 -> {
                final UserNameDialog self = typedDialog;

                final AppConfig appConfig = UserNameDialog.placeholder;

                Intrinsics.checkNotNullParameter(self, StringDecoder.decode(new byte[]{ }, new byte[]{ }));

                // The flag is set before dismiss, so it is already true by the time the dismissal
                // is processed.
                self.isSubmitted = true;
                typedDialog.dismiss();

                String inputName;
                // The binding is read after dismiss. A null binding ends in a throw, so nothing is
                // submitted and the listener is not called.
                final DialogUserNameBinding userNameBinding = typedDialog.binding;
                if (userNameBinding != null) {
                    inputName = userNameBinding.nameInput.getText().toString();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    throw null;
                }

                String finalName;
                // Only length is tested, so a name made of spaces counts as typed text. An empty
                // field reuses the stored name: a bean named "abc" plus an empty field submits
                // "abc". With no bean, the name becomes null here and "" below.
                if (inputName.length() == 0) {
                    final UserBean bean = typedDialog.userBean;
                    finalName = bean != null ? bean.getUserName() : null;
                } else {
                    // A typed name that differs from the stored one logs an event, with a
                    // different event for edit and add mode. An identical name logs nothing here
                    // but is still submitted.
                    if (typedDialog.isEditMode) {
                        final UserBean editBean = typedDialog.userBean;
                        final String oldName = editBean != null ? editBean.getUserName() : null;
                        if (!Intrinsics.areEqual(oldName, inputName)) {
                            Logger2.logEvent(StringDecoder.decode(new byte[]{ }, new byte[]{ }), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                        }
                    } else {
                        final UserBean addBean = typedDialog.userBean;
                        final String oldName = addBean != null ? addBean.getUserName() : null;
                        if (!Intrinsics.areEqual(oldName, inputName)) {
                            Logger2.logEvent(StringDecoder.decode(new byte[]{ }, new byte[]{ }), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                        }
                    }
                    finalName = inputName;
                }

                // A missing bean or bean name gives null, which becomes "", so the listener always
                // receives a non-null name.
                final String userName = finalName != null ? finalName : "";
                final Boolean isEdit = Boolean.valueOf(typedDialog.isEditMode);

                // The listener gets the final name and isEditMode boxed as a Boolean.
                typedDialog.listener.invoke(userName, isEdit);

                // A second event, again split by edit mode, is logged on every submit after the
                // listener has run, whether or not the name changed.
                if (self.isEditMode) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{ }, new byte[]{ }), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                } else {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{ }, new byte[]{ }), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }
            // Closes the dialog without setting isSubmitted or calling the listener.
            case 1 -> {
                final AppConfig appConfig = UserNameDialog.placeholder;
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode with a repeating key
                while (index < 6) {
                    if (keyIndex >= 8) keyIndex = 0;
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Intrinsics.checkNotNullParameter(typedDialog, new String(encoded, StandardCharsets.UTF_8));

                typedDialog.dismiss();
            }

            // Clears the typed text but leaves the dialog open. As in submit, a missing binding
            // ends in a throw.
            default -> {
                final AppConfig appConfig = UserNameDialog.placeholder;
                Intrinsics.checkNotNullParameter(typedDialog, StringDecoder.decode(new byte[]{ }, new byte[]{ }));

                final DialogUserNameBinding userNameBinding3 = typedDialog.binding;
                if (userNameBinding3 != null) {
                    userNameBinding3.nameInput.getText().clear();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    throw null;
                }

            }
        }
    }
}
