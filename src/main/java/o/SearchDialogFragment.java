/*
 * A bottom sheet dialog with a text field, a submit button and a close button. onCreateView
 * inflates the layout, measures the display, then binds the views and sizes them as fractions of
 * the screen. onViewCreated registers a layout listener that sizes the sheet, makes it
 * non-cancelable and keeps it expanded, then installs the click listeners. The order matters:
 * measureScreen must run before bindViews, and setUpDialog before expandBottomSheet, because each
 * later step reads fields the earlier one sets.
 */
package o;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Objects;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in setUpDialog on a layout pass, and still null before the first one.
     */
    private com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior;
    private ImageView closeButton;
    /**
     * Set in setUpDialog from getDialog(); closeDialog reads it to dismiss the sheet.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    EditText editText;
    /**
     * Display size in pixels, filled by measureScreen and read by bindViews to size the child
     * views.
     */
    int screenHeight;
    int screenWidth;
    private Button submitButton;

    
    
    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_dialog, viewGroup, false);
        // Must come before bindViews, which computes its sizes from screenWidth and screenHeight.
        measureScreen();
        bindViews(inflate);
        return inflate;
    }

    @Override // BottomSheetDialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs on each global layout pass, and each time it reconfigures the dialog and registers
        // another sheet callback, because the listener is not removed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
            @Override
            public void onGlobalLayout() {
                SearchDialogFragment.this.setUpDialog();
                // Runs after setUpDialog because it reads the bottomSheetBehavior that setUpDialog
                // assigns.
                SearchDialogFragment.this.expandBottomSheet();
            }
        });
        setListeners();
    }

    
    
    private void expandBottomSheet() {
        this.bottomSheetBehavior.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() { 
            @Override 
            public void onStateChanged(View view, int state) {
                // In BottomSheetBehavior, state 1 is STATE_DRAGGING and state 3 is STATE_EXPANDED,
                // so any drag snaps the sheet back to expanded and the user cannot drag it away.
                if (state == 1) {
                    SearchDialogFragment.this.bottomSheetBehavior.setState(3);
                }
            }

            @Override
            public void onSlide(View view, float offset) {
            }
        });
    }

    
    private void setUpDialog() {
        // Forty percent of the screen height; a 2000-pixel screen gives 800.
        int sheetHeight = (int) (ScreenSize.get(requireContext()).getHeight() * 0.4d);
        this.dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
        // Together these stop outside taps and the back key from dismissing the dialog, so only
        // the close button does.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The container height and the peek height get the same value, so the collapsed sheet
        // already shows the whole content.
        frameLayout.getLayoutParams().height = sheetHeight;
        frameLayout.setBackgroundColor(android.R.color.transparent);
        this.bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(frameLayout);
        this.bottomSheetBehavior.setPeekHeight(sheetHeight);
    }

    @Override // BottomSheetDialogFragment
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void bindViews(View view) {
        this.closeButton = (ImageView) view.findViewById(R.id.close_button);
        this.submitButton = (Button) view.findViewById(R.id.submit_button);
        this.editText = (EditText) view.findViewById(R.id.edit_text);
        this.editText.addTextChangedListener(new TextWatcher() { 
            @Override 
            public void afterTextChanged(Editable editable) {
                // Clears any error marker once the field holds text; clearing the field leaves the
                // marker as it is.
                if (editable.length() > 0) {
                    SearchDialogFragment.this.editText.setError(null);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // With a 1080 x 2000 screen: margin 29, close button 75 x 140, bottom padding 14, submit
        // height 170, each truncated toward zero by the int casts.
        double height = this.screenHeight;
        int margin = (int) (0.0149d * height);
        int closeWidth = (int) (this.screenWidth * 0.07d);
        // The casts assume the close and submit buttons sit in a RelativeLayout and the text field
        // in a FrameLayout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.closeButton.getLayoutParams();
        layoutParams.width = closeWidth;
        layoutParams.height = (int) (height * 0.07d);
        this.closeButton.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.editText.getLayoutParams();
        layoutParams2.setMargins(0, margin, 0, margin);
        this.editText.setLayoutParams(layoutParams2);
        this.editText.setPadding(0, 0, 0, (int) (0.0074d * height));
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
        layoutParams3.height = (int) (height * 0.085d);
        this.submitButton.setLayoutParams(layoutParams3);
    }

    private void measureScreen() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity.
        Point screenSize = getScreenSize(Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay());
        this.screenWidth = screenSize.x;
        this.screenHeight = screenSize.y;
    }

    
    private Point getScreenSize(Display display) {
        Point point = new Point();
        // If Display.getSize does not exist at run time, the NoSuchMethodError is caught and the
        // size is read from getWidth and getHeight instead.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    
    private void setListeners() {
        this.submitButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                // At least three characters count as valid; shorter input, including empty, shows
                // the too-short message.
                if (SearchDialogFragment.this.editText.getText().length() >= 3) {
                    Toast.makeText(SearchDialogFragment.this.getActivity(), "Success", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(SearchDialogFragment.this.getActivity(), SearchDialogFragment.this.getString(R.string.input_too_short), Toast.LENGTH_LONG).show();
                }
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                SearchDialogFragment.this.closeDialog();
            }
        });
    }

    private void closeDialog() {
        // The isShowing check makes a second close click a no-op.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
