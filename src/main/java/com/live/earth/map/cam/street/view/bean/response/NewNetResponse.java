/*
 * Carries one network reply as plain fields: a numeric code, a success flag, a message, a time and
 * a data payload kept as an unparsed string. The no-argument constructor starts from defaults, the
 * full constructor sets all five fields, and setters allow later changes.
 */
package com.live.earth.map.cam.street.view.bean.response;

import helper.HashUtils;

import codec.StringDecoder;

public class NewNetResponse {
    
    /**
     * The defaults describe a successful reply: code 1, success true, empty message and time, and
     * data null until set.
     */
    private int code = 1;
    
    private boolean success = true;
    
    private String message = "";
    
    private String time = "";
    
    private String data = null;
    
    public NewNetResponse() {}
    
    public NewNetResponse(int code, boolean success, String message, String time, String data) {
        this.code = code;
        this.success = success;
        this.message = message;
        this.time = time;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds the labelled code, the success flag, and the quoted message and time, then passes
     * that text with the raw data and a closing "'}" to HashUtils.buildString.
     */
    @Override
    public String toString() {
        return HashUtils.buildString(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(success)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(time).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})),
                data,
                "'}");
    }
}
