// Stand-in for the Zoom Video SDK listener (us.zoom.sdk.ZoomVideoSDKDelegate): every callback the app overrides, each a no-op by default.
package us.zoom.sdk;

import java.util.List;

/**
 * Of these callbacks, the stub SDK calls only onSessionJoin and the no-argument onSessionLeave.
 * The real SDK also reports user, audio, video, chat and other events from its service.
 */
public interface ZoomVideoSDKDelegate {
    default void onSessionJoin() {}
    default void onSessionLeave() {}
    default void onSessionLeave(ZoomVideoSDKSessionLeaveReason reason) {}
    default void onError(int errorCode) {}
    default void onUserJoin(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> users) {}
    default void onUserLeave(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> users) {}
    default void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> users) {}
    default void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> users) {}
    default void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> users) {}
    default void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status) {}
    default void onUserShareStatusChanged(ZoomVideoSDKShareHelper shareHelper, ZoomVideoSDKUser userInfo, ZoomVideoSDKShareAction shareAction) {}
    default void onLiveStreamStatusChanged(ZoomVideoSDKLiveStreamHelper helper, ZoomVideoSDKLiveStreamStatus status) {}
    default void onChatNewMessageNotify(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatMessage chatMessage) {}
    default void onChatDeleteMessageNotify(ZoomVideoSDKChatHelper helper, String msgID, ZoomVideoSDKChatMessageDeleteType deleteBy) {}
    default void onChatPrivilegeChanged(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatPrivilegeType currentPrivilege) {}
    default void onUserHostChanged(ZoomVideoSDKUserHelper helper, ZoomVideoSDKUser userInfo) {}
    default void onUserManagerChanged(ZoomVideoSDKUser user) {}
    default void onUserNameChanged(ZoomVideoSDKUser user) {}
    default void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler) {}
    default void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler handler) {}
    default void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) {}
    default void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user) {}
    default void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) {}
    default void onCommandReceived(ZoomVideoSDKUser sender, String strCmd) {}
    default void onCommandChannelConnectResult(boolean isSuccess) {}
    default void onCloudRecordingStatus(ZoomVideoSDKRecordingStatus status, ZoomVideoSDKRecordingConsentHandler handler) {}
    default void onHostAskUnmute() {}
    default void onInviteByPhoneStatus(ZoomVideoSDKPhoneStatus status, ZoomVideoSDKPhoneFailedReason reason) {}
    default void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKRawDataPipe videoPipe) {}
    default void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKVideoCanvas canvas) {}
    default void onLiveTranscriptionStatus(ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status) {}
    default void onOriginalLanguageMsgReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) {}
    default void onLiveTranscriptionMsgInfoReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) {}
    default void onLiveTranscriptionMsgError(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage spokenLanguage, ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage transcriptLanguage) {}
    default void onProxySettingNotification(ZoomVideoSDKProxySettingHandler handler) {}
    default void onSSLCertVerifiedFailNotification(ZoomVideoSDKSSLCertificateInfo info) {}
    default void onCameraControlRequestResult(ZoomVideoSDKUser user, boolean isApproved) {}
    default void onCameraControlRequestReceived(ZoomVideoSDKUser user, ZoomVideoSDKCameraControlRequestType requestType, ZoomVideoSDKCameraControlRequestHandler requestHandler) {}
    default void onUserVideoNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) {}
    default void onUserRecordingConsent(ZoomVideoSDKUser user) {}
    default void onCallCRCDeviceStatusChanged(ZoomVideoSDKCRCCallStatus status) {}
    default void onVideoCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason failReason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view) {}
    default void onShareCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason failReason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view) {}
    default void onShareCanvasSubscribeFail(ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view, ZoomVideoSDKShareAction shareAction) {}
    default void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper) {}
    default void onAnnotationPrivilegeChange(ZoomVideoSDKUser shareOwner, ZoomVideoSDKShareAction shareAction) {}
    default void onTestMicStatusChanged(ZoomVideoSDKTestMicStatus status) {}
    default void onMicSpeakerVolumeChanged(int micVolume, int speakerVolume) {}
    default void onCalloutJoinSuccess(ZoomVideoSDKUser user, String phoneNumber) {}
    default void onSendFileStatus(ZoomVideoSDKSendFile file, ZoomVideoSDKFileTransferStatus status) {}
    default void onReceiveFileStatus(ZoomVideoSDKReceiveFile file, ZoomVideoSDKFileTransferStatus status) {}
    default void onUVCCameraStatusChange(String cameraId, UVCCameraStatus status) {}
    default void onVideoAlphaChannelStatusChanged(boolean isAlphaModeOn) {}
    default void onSpotlightVideoChanged(ZoomVideoSDKVideoHelper videoHelper, List<ZoomVideoSDKUser> userList) {}
    default void onFailedToStartShare(ZoomVideoSDKShareHelper shareHelper, ZoomVideoSDKUser user) {}
    default void onBindIncomingLiveStreamResponse(boolean bSuccess, String streamKeyID) {}
    default void onUnbindIncomingLiveStreamResponse(boolean bSuccess, String streamKeyID) {}
    default void onIncomingLiveStreamStatusResponse(boolean bSuccess, List<IncomingLiveStreamStatus> streamsStatusList) {}
    default void onStartIncomingLiveStreamResponse(boolean bSuccess, String streamKeyID) {}
    default void onStopIncomingLiveStreamResponse(boolean bSuccess, String streamKeyID) {}
}
