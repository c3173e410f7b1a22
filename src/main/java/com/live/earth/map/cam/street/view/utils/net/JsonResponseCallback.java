/*
 * Turns a raw JSON response string into callback results, with the type given at construction
 * choosing one of three parse paths. Type 0 reads a wrapper whose data string is decrypted on a
 * single-thread executor and then parsed as an image list. Type 1 parses the wrapper's data string
 * as a second JSON object. Any other type checks only the success flag. If the input fails JSON
 * validation, no callback is made at all. Analytics records failures for types 0 and 1 in onError,
 * and both outcomes for type 0 in onSuccess.
 */
package com.live.earth.map.cam.street.view.utils.net;

import app.maputils.DecryptTask;

import app.maputils.StringResultListener;

import listener.ListCallback;

import app.database.migration.Analytics;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONValidator;
import com.live.earth.map.cam.street.view.bean.response.BaseResponse;
import com.live.earth.map.cam.street.view.bean.response.FamousBaseResponse;
import com.live.earth.map.cam.street.view.bean.response.FamousImageResponse;
import com.live.earth.map.cam.street.view.bean.response.MapBoxConsumeBean;
import com.live.earth.map.cam.street.view.utils.AESUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class JsonResponseCallback implements StringResultListener {
    public final int type;
    public final ListCallback callback;

    public JsonResponseCallback(ListCallback listCallback, int type) {
        this.type = type;
        this.callback = listCallback;
    }

    @Override
    public final void onError(String str) {
        // Types 0 and 1 record the failure before notifying, while other types only notify. The
        // error text is never passed on to the callback.
        switch (this.type) {
            case 0:
                Analytics.logFailure();
                this.callback.onError();
                return;
            case 1:
                Analytics.logFailure();
                this.callback.onError();
                return;
            default:
                this.callback.onError();
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        String decrypted;
        ListCallback listCallback = this.callback;
        switch (this.type) {
            case 0:
                if (JSONValidator.from(str).validate()) {
                    FamousBaseResponse<String> baseResponse = (FamousBaseResponse) JSON.parseObject(str, new HttpUtils$15$1());
                    String data = baseResponse.getData();

                    // XOR-decode the obfuscated key with a repeating mask
                    byte[] keyBytes = new byte[]{};
                    byte[] mask = new byte[]{};
                    for (int i = 0, j = 0; i < 16; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        keyBytes[i] ^= mask[j];
                    }
                    String key = new String(keyBytes, StandardCharsets.UTF_8);
                    int mode = AESUtils.DEFAULT_MODE;
                    // The decryption runs on its own thread, but future.get blocks until it
                    // finishes, so onSuccess still returns only after decryption. Shutting down in
                    // finally stops the executor's thread on every path.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Future<String> future = executor.submit(new DecryptTask(key, data, mode));
                    try {
                        decrypted = future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                        // If decryption is interrupted or fails, the payload falls back to an
                        // empty string instead of the exception propagating.
                        decrypted = "";
                    } finally {
                        executor.shutdown();
                    }
                    // The decrypted data is parsed before the success flag is checked, so it is
                    // read even for a response marked as failed.
                    List<FamousImageResponse> imageDetails = JSON.parseObject(decrypted, new HttpUtils$15$3());
                    if (baseResponse.getSuccess()) {
                        Analytics.logSuccess();
                        listCallback.onSuccess(imageDetails);
                        return;
                    }
                    baseResponse.getMessage();
                    listCallback.onError();
                    Analytics.logFailure();
                    return;
                }
                return;
            case 1:
                if (JSONValidator.from(str).validate()) {
                    BaseResponse baseResponse2 = (BaseResponse) JSON.parseObject(str, new HttpUtils$16$1());
                    // The data field is itself a JSON string, so it is parsed a second time into
                    // MapBoxConsumeBean. This happens before the success check.
                    MapBoxConsumeBean sv = JSON.parseObject((String) baseResponse2.getData(), MapBoxConsumeBean.class);
                    if (baseResponse2.getSuccess()) {
                        listCallback.onSuccess(sv);
                        return;
                    }
                    baseResponse2.getMessage();
                    listCallback.onError();
                    return;
                }
                return;
            default:
                if (JSONValidator.from(str).validate()) {
                    FamousBaseResponse result = JSON.parseObject(str, new HttpUtils$9$1());
                    if (result != null) {
                        if (result.getSuccess()) {
                            // This type carries no payload, so success is reported with null.
                            listCallback.onSuccess(null);
                            return;
                        }
                        FamousBaseResponse baseResponse3 = result;
                        baseResponse3.getMessage();

                        listCallback.onError();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
