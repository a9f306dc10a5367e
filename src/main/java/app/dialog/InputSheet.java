/*
 * Shows a top-anchored dialog with one text field, an OK row and a Cancel row, and opens the soft
 * keyboard. Callers set the public fields, optionally call addTitle, and then call show(). show()
 * creates inputField, okButton and okText, applies the input options, and opens the dialog. With
 * okEnabledByInput, a TextWatcher keeps OK enabled only while the field is non-empty, through
 * setOkEnabled. OK passes the text to InputListener. The backdrop, Cancel and dismiss() each hide
 * the keyboard before closing, and every close reaches the optional DismissListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.R;
import app.ui.AppUtils;
import app.settings.AppSettings;

public class InputSheet {

    public Activity activity;
    public View dialogView;
    public LinearLayout container;
    public InputListener inputListener;
    /**
     * An empty okLabel falls back to the localized OK string, both at show() time and each time
     * setOkEnabled(true) runs.
     */
    public String hint = "", okLabel = "", initialText = "";
    /**
     * When true, OK starts disabled and follows the field's emptiness. When false, OK stays
     * enabled and can send empty text.
     */
    public boolean okEnabledByInput = true;
    public boolean numericInput = false;
    public boolean passwordInput = false;
    /**
     * When false, OK only calls inputListener and leaves the sheet open, so the caller closes it
     * with dismiss().
     */
    public boolean dismissOnOk = true;
    /**
     * Passed to setMaxLines. Exactly 1 also switches the field to single-line mode.
     */
    public int maxLines = 5;
    /**
     * Applied only when non-null; the same filters also trim initialText when show() sets it.
     */
    public InputFilter[] filters = null;
    public boolean selectAllText = false;
    public Dialog dialog;
    /**
     * inputField, okButton and okText are null until show() runs. setOkEnabled and dismiss() need
     * them, so they work only after show().
     */
    public EditText inputField;
    public ViewGroup okButton;
    public TextView okText;
    public DismissListener dismissListener;

    public InputSheet(Activity ctx) {
        activity = ctx;
        dialogView = LayoutInflater.from(ctx).inflate(R.layout.action_sheet_parent_top, null);
        container = dialogView.findViewById(R.id.llAction);
        AppUtils.applyTheme(activity, container);

        // top layout click
        dialogView.findViewById(R.id.rlParent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(activity, inputField);
                dialog.dismiss();
            }
        });
    }

    /**
     * Call before show() so the title row sits above the field, because show() appends the field
     * and buttons after it.
     */
    public void addTitle(String title) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_title, null);
        TextView tv = vg.findViewById(R.id.tv);
        tv.setText(title);
        AppUtils.applyTheme(activity, tv);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));
        container.addView(vg);
    }

    public void show() {
        // add input field
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_input, null);
        inputField = vg.findViewById(R.id.et);
        inputField.setHint(hint);

        // set input filter
        if (filters != null) {
            inputField.setFilters(filters);
        }

        // numericInput takes precedence: when both flags are set, the phone input type wins and
        // the password variation is never applied.
        if (numericInput) {
            // numeric (phone keypad)
            inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (passwordInput) {
            // password
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // input field: max lines
        inputField.setMaxLines(maxLines);
        if (maxLines == 1) {
            inputField.setSingleLine();
        }

        // background
        Context ctx = activity;
        // The light-theme check picks the light or dark drawable and text colors; the hint uses
        // gray or grayDark.
        inputField.setBackgroundResource(AppSettings.isLightTheme(ctx) ? R.drawable.bg_edittext : R.drawable.bg_edittext_dark);
        inputField.setTextColor(AppUtils.getColor(ctx, AppSettings.isLightTheme(ctx) ? R.color.text : R.color.white));
        inputField.setHintTextColor(ctx.getResources().getColor(AppSettings.isLightTheme(ctx) ? R.color.gray : R.color.grayDark));

        container.addView(vg);

        // add ok button
        okButton = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        okText = okButton.findViewById(R.id.tv);
        AppUtils.applyTheme(activity, okText);
        AppUtils.setupDivider(activity, okButton.findViewById(R.id.viewLine));
        okText.setText(AppUtils.isEmpty(okLabel) ? activity.getString(R.string.ok) : okLabel);
        container.addView(okButton);

        if (okEnabledByInput) {
            setOkEnabled(false);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.animateClick(v);

                if (inputListener != null) {
                    // Receives the raw field text, which is empty only when okEnabledByInput is
                    // false.
                    inputListener.onInput(inputField.getText().toString());
                }

                // dismiss dialog
                if (dismissOnOk) {
                    AppUtils.hideKeyboard(activity, inputField);
                    dialog.dismiss();
                }
            }
        });

        // add cancel button
        ViewGroup vgCancel = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tvCancel = vgCancel.findViewById(R.id.tv);
        AppUtils.applyTheme(activity, tvCancel);
        AppUtils.setupDivider(activity, vgCancel.findViewById(R.id.viewLine));
        tvCancel.setText(activity.getString(R.string.cancel));

        vgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.animateClick(v);
                // hide keyboard
                AppUtils.hideKeyboard(activity, inputField);
                dialog.dismiss();
            }
        });

        container.addView(vgCancel);

        // The watcher is attached before setText(initialText), so a non-empty initial text fires
        // it and enables OK at once.
        if (okEnabledByInput) {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkEnabled(!AppUtils.isEmpty(inputField.getText().toString()));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            inputField.addTextChangedListener(textWatcher);
        }

        inputField.setText(initialText);
        // Puts the cursor at the end of the text that the filters let in; selectAllText then
        // replaces this with a full selection.
        inputField.setSelection(inputField.getText().length());

        if (selectAllText) {
            inputField.selectAll();
        }

        DisplayMetrics dm = new DisplayMetrics();
        Rect visibleFrame = new Rect();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // Slides down from the top, so the sheet sits above the keyboard that STATE_VISIBLE asks
        // the window to show.
        dialog = AppUtils.createDialog(activity, R.style.dialogAnimSlideDownUp);
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        dialog.show();

        // show keyboard
        inputField.requestFocus();
        InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(inputField, 0);

    }

    /**
     * Enabling restores the label and the normal text color. Disabling only grays the text, and
     * setEnabled(false) keeps the row's click listener from firing.
     */
    public void setOkEnabled(boolean enabled) {
        if (enabled) {
            // enable
            okText.setText(AppUtils.isEmpty(okLabel) ? activity.getString(R.string.ok) : okLabel);
            okText.setTextColor(activity.getResources().getColor(AppSettings.isLightTheme(activity) ? R.color.text : R.color.white));
            okButton.setEnabled(true);
        } else {
            // disable
            okText.setTextColor(activity.getResources().getColor(AppSettings.isLightTheme(activity) ? R.color.gray : R.color.grayDark));
            okButton.setEnabled(false);
        }
    }

    /**
     * Hides the keyboard first, like the Cancel row, then closes the dialog, which triggers
     * dismissListener.
     */
    public void dismiss() {
        AppUtils.hideKeyboard(activity, inputField);
        dialog.dismiss();
    }

    public interface InputListener {
        void onInput(String inputText);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
