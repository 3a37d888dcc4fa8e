/*
 * Holds one photo record as four mutable values, a file name and three int fields, with a getter
 * and a setter for each. The constructor takes profilePhoto before picId, which is not the order
 * the fields are declared in.
 */
package co.dorsator.app.model.response;

public class PhotoResponse {

    /**
     * Marker value for a photo that has no id. Nothing in this class assigns it to picId, so
     * callers compare against it themselves.
     */
    public static final int nullPhotoId = -1;

    private String fileName;
    private int picId;

    private int profilePhoto;
    private int s3;

    public PhotoResponse(String fileName, int profilePhoto, int picId, int s3) {
        this.fileName = fileName;
        this.picId = picId;
        this.profilePhoto = profilePhoto;
        this.s3 = s3;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public int getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(int profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public int getS3() {
        return s3;
    }

    public void setS3(int s3) {
        this.s3 = s3;
    }



}
