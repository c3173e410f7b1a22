package com.live.earth.map.cam.street.view.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityPostcardBinding;

import java.io.File;

import app.callback3.PostcardClickListener;
import app.callback3.PostcardSaveHandler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The postcard: shows the picture that the screen capture saved (PostcardUtils.saveBitmap, the street view's
 * StreetViewPostcardTask) in its frame; "Save" puts the postcard into the gallery, "Share" hands it to other apps.
 */
public class PostcardActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public Context context;
    public ActivityPostcardBinding binding;
    public boolean saveRequested;
    public boolean shareRequested;

    /** Where the captured picture waits for this screen. */
    public static File postcardFile(Context context) {
        return new File(context.getExternalFilesDir(null), "postcard/captured.png");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPostcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivPostcard.setImageBitmap(BitmapFactory.decodeFile(postcardFile(this).getPath()));
        binding.ivPostcardBack.setOnClickListener(new PostcardClickListener(this, 0));
        binding.tvPostcardSave.setOnClickListener(new PostcardClickListener(this, 1));
        binding.tvPostcardShare.setOnClickListener(new PostcardClickListener(this, 2));
    }

    /** Saves the postcard into the gallery off the main thread, then tells where (PostcardSaveHandler). */
    public final void saveImage() {
        PostcardSaveHandler handler = new PostcardSaveHandler(this);
        Single.create(handler)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(handler);
    }
}
