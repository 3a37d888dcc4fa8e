/*
 * A process-wide singleton that tracks USB devices matching its DeviceFilter, asks for access to
 * them, opens them and reports each step to one OnDeviceConnectListener. start registers a
 * receiver for permission-result, attach and detach broadcasts. It also starts a poll thread that
 * first runs after 1 s and then every 2 s, comparing the UsbManager device list with
 * deviceControllers so changes are noticed without broadcasts. A device passes through
 * processAttach (controller made, status ATTACHED, permission requested), processConnect (opened
 * on the poll thread, checked by ConnectCheckRunnable on the main thread), and processCancel or
 * processDetach. destroy detaches every device and stops the poll thread, and start can run again
 * only after it.
 */
package com.belrozo.uvc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.nydus.DeviceFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.video_sdk.ReceiverUtils;
import us.zoom.video_sdk.StringConcatUtils;

public final class USBMonitor {
   private static final String TAG = "USBMonitor";
   private static final String USB_PERMISSION_PREFIX = "us.zoom.sdk.USB_PERMISSION.";
   private static volatile USBMonitor instance;
   private Context appContext;
   private UsbManager usbManager;
   /**
    * The hashCode suffix makes the action specific to this instance, so the receiver's filter
    * matches the results sent through this instance's PendingIntent.
    */
   private final String permissionAction = "us.zoom.sdk.USB_PERMISSION." + this.hashCode();
   /**
    * Also works as the registration flag: non-null means the receiver was registered, and both
    * registerReceiver and unregisterReceiver test it.
    */
   private PendingIntent permissionIntent;
   private DeviceFilter deviceFilter;
   /**
    * Written from the main thread, the poll thread and callers, hence concurrent. processAttach
    * adds entries; processDetach removes them, and destroy clears them.
    */
   private final ConcurrentHashMap<UsbDevice, UsbDeviceController> deviceControllers = new ConcurrentHashMap<>();
   OnDeviceConnectListener listener;
   /**
    * Read without a lock on several threads; start sets it true as its last step and destroy sets
    * it false as its last step.
    */
   private volatile boolean started;
   final Handler mainHandler = new Handler(Looper.getMainLooper());
   private Handler pollHandler;
   public static boolean enabled = true;
   private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(final Context context, final Intent intent) {
         // Broadcasts that arrive before start or after destroy are dropped.
         if (USBMonitor.this.started) {
            String action = intent.getAction();
            ZMLog.i("USBMonitor", StringConcatUtils.concat("onReceive action: ", action));
            if (USBMonitor.this.permissionAction.equals(action)) {
               // Holds the monitor lock that requestPermission also holds, so a permission result
               // is not handled while a request is being made.
               synchronized(USBMonitor.this) {
                  UsbDevice device = (UsbDevice)intent.getParcelableExtra("device");
                  // "permission" and "device" are the keys UsbManager uses for the granted flag
                  // and the device extra.
                  if (intent.getBooleanExtra("permission", false)) {
                     if (device != null) {
                        ZMLog.i("USBMonitor", "request permission result: granted");
                        USBMonitor.this.processConnect(device);
                     }
                  } else {
                     ZMLog.i("USBMonitor", "request permission result: denied");
                     if (device != null) {
                        // A denial on a device marks its controller CANCELED and notifies
                        // onCancel.
                        USBMonitor.this.processCancel(device);
                     }
                  }
               }
            } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
               UsbDevice attachedDevice = (UsbDevice)intent.getParcelableExtra("device");
               USBMonitor.this.processAttach(attachedDevice);
            } else if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
               UsbDevice detachedDevice = (UsbDevice)intent.getParcelableExtra("device");
               // Only devices that have a controller are detached; devices the filter rejected or
               // never attached are ignored.
               if (detachedDevice != null && USBMonitor.this.deviceControllers.get(detachedDevice) != null) {
                  USBMonitor.this.processDetach(detachedDevice);
               }
            }

         }
      }
   };
   // polls the device list so attach/detach is noticed even without broadcasts
   private final Runnable pollRunnable = new Runnable() {
      @Override
      public void run() {
         if (!USBMonitor.this.started) {
            return;
         }
         // Both sets are copies, so the map can change on other threads while this pass iterates.
         HashSet<UsbDevice> knownDevices = new HashSet<>(USBMonitor.this.deviceControllers.keySet());
         HashSet<UsbDevice> currentDevices = new HashSet<>(USBMonitor.this.usbManager.getDeviceList().values());
         Iterator<UsbDevice> iterator = knownDevices.iterator();

         while(true) {
            while(iterator.hasNext()) {
               UsbDevice device = iterator.next();
               UsbDeviceController controller = USBMonitor.this.deviceControllers.get(device);
               if (controller != null) {
                  // A known device missing from the system list is detached on the main thread.
                  if (!currentDevices.contains(device)) {
                     USBMonitor.this.mainHandler.post(() -> {
                        USBMonitor.this.processDetach(device);
                     });
                  } else if (USBMonitor.this.usbManager.hasPermission(device) && controller.status == USBMonitor.UsbDeviceStatus.ATTACHED) {
                     USBMonitor.this.mainHandler.post(() -> {
                        USBMonitor.this.processConnect(device);
                     });
                  }
               }
            }

            iterator = currentDevices.iterator();

            while(iterator.hasNext()) {
               UsbDevice newDevice = iterator.next();
               // Present but unknown devices go to processAttach. Devices it rejects are never
               // stored, so they are offered again on every pass.
               if (!knownDevices.contains(newDevice)) {
                  USBMonitor.this.mainHandler.post(() -> {
                     USBMonitor.this.processAttach(newDevice);
                  });
               }
            }

            // Reschedules itself; the loop stops when started is false, since it returns before
            // this line, or when destroy removes the callback.
            USBMonitor.this.pollHandler.postDelayed(this, 2000L);
            return;
         }
      }
   };

   private USBMonitor(Context context) {
      // Keeps the application context rather than the caller's, since the singleton outlives any
      // one component.
      this.appContext = context.getApplicationContext();
      this.usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
      this.deviceFilter = new DeviceFilter(-1, -1, 239, 2, -1, null, null, null, false);
   }

   /**
    * Double-checked locking on the volatile field; only the first call's context is used, and
    * later calls ignore theirs.
    */
   public static USBMonitor getInstance(Context context) {
      USBMonitor monitor = instance;
      if (instance == null) {
         synchronized(USBMonitor.class) {
            monitor = instance;
            if (instance == null) {
               monitor = new USBMonitor(context);
               instance = monitor;
            }
         }
      }

      return monitor;
   }

   /**
    * Does nothing if already registered. From U on, the intent is made explicit with setPackage;
    * from S on it is FLAG_MUTABLE so the system can add the result extras. Failures are only
    * logged, so start still completes and requestPermission later cancels devices if no intent was
    * made.
    */
   private synchronized void registerReceiver() throws IllegalStateException {
      if (this.permissionIntent != null) {
         return;
      }
      ZMLog.i("USBMonitor", "register");
      try {
         if (ZmOsUtils.isAtLeastU()) {
            this.permissionIntent = PendingIntent.getBroadcast(this.appContext, 0, new Intent(this.permissionAction).setPackage(this.appContext.getPackageName()), PendingIntent.FLAG_MUTABLE);
         } else if (ZmOsUtils.isAtLeastS()) {
            this.permissionIntent = PendingIntent.getBroadcast(this.appContext, 0, new Intent(this.permissionAction), PendingIntent.FLAG_MUTABLE);
         } else {
            this.permissionIntent = PendingIntent.getBroadcast(this.appContext, 0, new Intent(this.permissionAction), 0);
         }

         IntentFilter filter = new IntentFilter(this.permissionAction);
         filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
         filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
         ReceiverUtils.registerReceiver(this.appContext, this.usbReceiver, filter, false);
      } catch (Exception e) {
         ZMLog.i("USBMonitor", "register fail: mPermissionIntent: " + (this.permissionIntent == null) + e);
      }

   }

   /**
    * permissionIntent is cleared even if unregistering threw, so a later registerReceiver
    * registers again.
    */
   private synchronized void unregisterReceiver() throws IllegalStateException {
      if (this.permissionIntent == null) {
         return;
      }
      try {
         this.appContext.unregisterReceiver(this.usbReceiver);
      } catch (Exception e) {
         ZMLog.i("USBMonitor", e, "unregisterReceiver error");
      }
      this.permissionIntent = null;

   }

   /**
    * Returns decimal device ids, or an empty set when not started; equal ids collapse into one
    * entry.
    */
   public HashSet<String> getDeviceIds() {
      HashSet<String> ids = new HashSet<>();
      if (this.started) {
         Iterator<UsbDeviceController> iterator = (new HashSet<>(this.deviceControllers.values())).iterator();

         while(iterator.hasNext()) {
            USBMonitor.UsbDeviceController controller = iterator.next();
            if (controller != null && controller.info != null) {
               String deviceId = String.valueOf(controller.info.deviceId);
               ids.add(deviceId);
            }
         }
      }

      return ids;
   }

   /**
    * One info per controller, or an empty list when not started.
    */
   public List<UsbDeviceInfo> getDeviceInfoList() {
      ArrayList<UsbDeviceInfo> infos = new ArrayList<>();
      if (this.started) {
         Iterator<UsbDeviceController> iterator = new HashSet<>(this.deviceControllers.values()).iterator();

         while(iterator.hasNext()) {
            UsbDeviceController controller = iterator.next();
            if (controller != null) {
               infos.add(controller.info);
            }
         }
      }

      return infos;
   }

   public UsbManager getUsbManager() {
      return this.usbManager;
   }

   public synchronized boolean isStarted() {
      return this.started;
   }

   /**
    * No-op when already started. A null listener throws before anything is registered. started is
    * set last, so the receiver ignores broadcasts until setup is done. Each start makes a new
    * HandlerThread for polling.
    */
   public void start(final OnDeviceConnectListener listener) {
      ZMLog.i("USBMonitor", "start isStarted: " + this.started);
      if (!this.started) {
         if (listener == null) {
            throw new IllegalArgumentException("OnDeviceConnectListener should not null.");
         } else {
            this.listener = listener;
            this.registerReceiver();
            this.pollHandler = createHandler("USBMonitor");
            this.pollHandler.postDelayed(this.pollRunnable, 1000L);
            this.started = true;
         }
      }
   }

   /**
    * Skips devices without a controller or already CONNECTED. open runs on the poll thread because
    * openDevice, plus its 500 ms retry sleep, blocks. The result is then checked on the main
    * thread by ConnectCheckRunnable.
    */
   private void processConnect(final UsbDevice device) {
      if (this.started) {
         ZMLog.i("USBMonitor", "processConnect device=" + device.getProductId());
         final UsbDeviceController controller = this.deviceControllers.get(device);
         if (controller != null) {
            if (controller.status != USBMonitor.UsbDeviceStatus.CONNECTED) {
               this.pollHandler.post(() -> {
                  controller.open();
                  this.mainHandler.post(new ConnectCheckRunnable(this, controller, device));
               });
            }
         }
      }
   }

   /**
    * Removing the controller first makes a repeated call a no-op. A CONNECTED device is closed and
    * reported through onDisconnect, then marked DETACHED and reported through onDetach.
    */
   private void processDetach(UsbDevice device) {
      if (this.started) {
         ZMLog.i("USBMonitor", "processDetach device=" + device.getProductId());
         USBMonitor.UsbDeviceController controller = this.deviceControllers.remove(device);
         if (controller != null && controller.status != USBMonitor.UsbDeviceStatus.DETACHED) {
            if (controller.status == USBMonitor.UsbDeviceStatus.CONNECTED) {
               controller.close();
               if (this.listener != null) {
                  this.listener.onDisconnect(controller);
               }
            }

            controller.status = USBMonitor.UsbDeviceStatus.DETACHED;
            if (this.listener != null) {
               this.listener.onDetach(controller);
            }
         }
      }

   }

   /**
    * Each call starts a new HandlerThread that runs until its looper quits; destroy quits the poll
    * thread's looper.
    */
   public static Handler createHandler(final String name) {
      HandlerThread thread = new HandlerThread(name);
      thread.start();
      return new Handler(thread.getLooper());
   }

   /**
    * The controller stays in the map as CANCELED, so the poll neither re-attaches it (it is known)
    * nor reconnects it (it is not ATTACHED). onCancel is posted to the main thread.
    */
   final void processCancel(final UsbDevice device) {
      if (this.started) {
         ZMLog.i("USBMonitor", "processCancel device=" + device.getProductId());
         final UsbDeviceController controller = this.deviceControllers.get(device);
         if (controller != null) {
            controller.status = UsbDeviceStatus.CANCELED;
            if (this.listener != null) {
               this.mainHandler.post(() -> {
                  this.listener.onCancel(controller);
               });
            }
         }

      }
   }

   /**
    * When the listener reports canRecognizeCamera, no controller is made, so the poll treats the
    * device as new on each pass. The controller is stored before onAttach and requestPermission so
    * that processConnect can find it.
    */
   private void processAttach(final UsbDevice device) {
      if (this.started) {
         String prefix = "processAttach device=";
         Object productId;
         if (device != null) {
            productId = "" + device.getProductId();
         } else {
            productId = "null";
         }

         ZMLog.i("USBMonitor", prefix + productId);
         if (device != null && this.deviceFilter.matches(this.appContext, device)) {
            if (this.listener != null && this.listener.canRecognizeCamera()) {
               ZMLog.i("USBMonitor", "processAttach canRecognizeCameraByCameraAPI");
               return;
            }

            final UsbDeviceController controller = new UsbDeviceController(this, device);
            this.deviceControllers.put(device, controller);

            if (this.listener != null) {
               this.listener.onAttach(controller);
            }

            this.requestPermission(device);
         }
      }

   }

   /**
    * Polling and broadcasts are stopped before devices are detached on the calling thread, so
    * onDisconnect and onDetach run synchronously here. started becomes false only at the end
    * because processDetach returns early once it is false.
    */
   public void destroy() {
      ZMLog.i("USBMonitor", "destroy isStarted: " + this.started);
      if (this.started) {
         this.pollHandler.removeCallbacks(this.pollRunnable);
         this.unregisterReceiver();
         HashSet<UsbDevice> devices = new HashSet<>(this.deviceControllers.keySet());

         try {
            Iterator<UsbDevice> iterator = devices.iterator();

            while(iterator.hasNext()) {
               UsbDevice device = iterator.next();
               if (this.deviceControllers.get(device) != null) {
                  this.processDetach(device);
               }
            }
         } catch (Exception e) {
            ZMLog.e("USBMonitor", e, "close error");
         }

         this.deviceControllers.clear();

         try {
            this.pollHandler.getLooper().quit();
         } catch (Exception e) {
            ZMLog.e("USBMonitor", e, "quit error");
         }

         this.started = false;
      }
   }

   /**
    * Returns true when permission was already held (connecting starts) or when the request was
    * sent; the answer arrives in usbReceiver. Returns false when not started, when the receiver is
    * not registered, or when the request throws; the last two also cancel the device.
    */
   public synchronized boolean requestPermission(UsbDevice device) {
      ZMLog.i("USBMonitor", "request permission device=" + device.getProductId());
      if (this.started) {
         if (this.permissionIntent != null) {
            boolean hasPermission = this.usbManager.hasPermission(device);
            ZMLog.i("USBMonitor", "request permission, has permission: " + hasPermission);
            if (hasPermission) {
               this.processConnect(device);
            } else {
               try {
                  ZMLog.i("USBMonitor", "start request permission...");
                  this.usbManager.requestPermission(device, permissionIntent);
                  return true;
               } catch (Exception e) {
                  ZMLog.e("USBMonitor", e, "request permission failed");
                  this.processCancel(device);
                  return false;
               }
            }
         } else {
            ZMLog.i("USBMonitor", "request permission failed, not registered?");
            this.processCancel(device);
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns false when stopped or when device is null.
    */
   public boolean hasPermission(UsbDevice device) {
      if (!this.started) {
         return false;
      } else {
         return device != null && this.usbManager.hasPermission(device);
      }
   }

   /**
    * For deviceId 1002, vendorId 1133 and productId 2085 the key is "1002:1133:2085". A name such
    * as "/dev/bus/usb/001/002" is kept; a name without "/dev/bus/usb" is replaced by that prefix.
    * ",<productName>" is then appended, for example "/dev/bus/usb/001/002,USB Camera". With a null
    * device the fields stay as reset left them.
    */
   public static UsbDeviceInfo updateDeviceInfo(UsbDevice device, UsbDeviceConnection connection, UsbDeviceInfo info) {
      if (info == null) {
         info = new UsbDeviceInfo();
      }

      info.reset();
      if (device != null) {
         info.deviceId = device.getDeviceId();
         info.vendorId = device.getVendorId();
         info.productId = device.getProductId();
         info.key = info.deviceId + ":" + info.vendorId + ":" + info.productId;
         info.productName = device.getProductName();
         if (TextUtils.isEmpty(info.productName)) {
            info.productName = "USB Camera";
         }

         info.devicePath = device.getDeviceName();
         if (TextUtils.isEmpty(info.devicePath) || !info.devicePath.contains("/dev/bus/usb")) {
            info.devicePath = "/dev/bus/usb";
         }

         info.devicePath = info.devicePath + "," + info.productName;
         if (connection != null) {
            info.fileDescriptor = connection.getFileDescriptor();
         }
      }

      return info;
   }

   public static class UsbDeviceInfo {
      public String key;
      public int productId;
      public int vendorId;
      public int deviceId;
      public String devicePath;
      public int fileDescriptor;
      public String productName;

      /**
       * Leaves key and fileDescriptor as they were.
       */
      private void reset() {
         this.productId = 0;
         this.vendorId = 0;
         this.deviceId = 0;
         this.devicePath = null;
         this.productName = null;
      }

      @Override
      public String toString() {
         Object name = this.productName;
         if (name == null) {
            name = "";
         }

         return String.format("UsbDevice:deviceId=%d,vendorId=%d,productId=%d,productName=%s", this.deviceId, this.vendorId, this.productId, name);
      }
   }

   public interface OnDeviceConnectListener {
      void onAttach(USBMonitor.UsbDeviceController controller);

      void onDetach(USBMonitor.UsbDeviceController controller);

      void onConnect(USBMonitor.UsbDeviceController controller);

      void onDisconnect(USBMonitor.UsbDeviceController controller);

      void onCancel(USBMonitor.UsbDeviceController controller);

      /**
       * Returning true makes processAttach ignore matching devices.
       */
      boolean canRecognizeCamera();
   }

   /**
    * Holds the monitor and device through weak references, so a controller alone does not keep
    * either alive. Its status moves from ATTACHED to CONNECTED, DISCONNECTED, CANCELED or
    * DETACHED.
    */
   public static final class UsbDeviceController implements Cloneable {
      private final WeakReference<USBMonitor> monitorRef;
      private final WeakReference<UsbDevice> deviceRef;
      /**
       * Package-private so ConnectCheckRunnable can read it under this object's lock.
       */
      UsbDeviceConnection connection;
      private USBMonitor.UsbDeviceInfo info;
      private USBMonitor.UsbDeviceStatus status;

      private UsbDeviceController(final USBMonitor monitor, final UsbDevice device) {
         ZMLog.i("USBMonitor", "UsbDeviceController: constructor");
         this.monitorRef = new WeakReference<>(monitor);
         this.deviceRef = new WeakReference<>(device);
         this.status = USBMonitor.UsbDeviceStatus.ATTACHED;
         this.info = USBMonitor.updateDeviceInfo(device, (UsbDeviceConnection)null, (USBMonitor.UsbDeviceInfo)null);
      }

      public void cancel() {
         this.status = USBMonitor.UsbDeviceStatus.CANCELED;
      }

      /**
       * Status changes to DISCONNECTED only when a connection was actually open.
       */
      public synchronized void close() {
         ZMLog.i("USBMonitor", "UsbDeviceController: close device");
         if (this.connection != null) {
            this.connection.close();
            this.status = USBMonitor.UsbDeviceStatus.DISCONNECTED;
            this.connection = null;
         }
      }

      public void detach() {
         this.status = USBMonitor.UsbDeviceStatus.DETACHED;
      }

      /**
       * Returns quietly once either weak reference is cleared. openDevice is retried once after
       * 500 ms, and info is rebuilt so it carries the connection's file descriptor when open
       * succeeded.
       */
      public void open() {
         USBMonitor monitor = this.monitorRef.get();
         UsbDevice device = this.deviceRef.get();
         if (monitor == null || device == null) {
            return;
         }

         this.connection = monitor.usbManager.openDevice(device);
         if (connection == null) {
            ZMLog.e("USBMonitor", "UsbDeviceController: openDevice failed, wait and try again");

            try {
               Thread.sleep(500L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            connection = monitor.usbManager.openDevice(device);
         }

         if (this.connection != null) {
            this.status = USBMonitor.UsbDeviceStatus.CONNECTED;
         }

         this.info = USBMonitor.updateDeviceInfo(device, this.connection, (USBMonitor.UsbDeviceInfo)null);
         if (this.connection == null) {
            ZMLog.e("USBMonitor", "UsbDeviceController: could not connect to device: " + this.info.productId);
         }
      }

      /**
       * Compares by the referenced device, so a controller also equals the UsbDevice it wraps; two
       * cleared references count as equal.
       */
      @Override
      public boolean equals(Object other) {
         if (other == null) {
            return false;
         } else if (other instanceof UsbDeviceController) {
            UsbDevice otherDevice = ((UsbDeviceController)other).deviceRef.get();
            if (otherDevice == null) {
               return this.deviceRef.get() == null;
            } else {
               return otherDevice.equals(this.deviceRef.get());
            }
         } else {
            return other instanceof UsbDevice ? other.equals(this.deviceRef.get()) : super.equals(other);
         }
      }

      public synchronized UsbDeviceConnection getConnection() {
         return this.connection;
      }

      public UsbDevice device() {
         return this.deviceRef.get();
      }

      public USBMonitor.UsbDeviceInfo getInfo() {
         return this.info;
      }

      public USBMonitor.UsbDeviceStatus getStatus() {
         return this.status;
      }

      public USBMonitor getMonitor() {
         return this.monitorRef.get();
      }
   }

   public enum UsbDeviceStatus {
      ATTACHED(0),
      CONNECTED(1),
      DISCONNECTED(2),
      DETACHED(3),
      CANCELED(4);

      private final int status;

      UsbDeviceStatus(final int status) {
         this.status = status;
      }

      /**
       * The int code for each state: ATTACHED 0 through CANCELED 4, in declaration order.
       */
      public int getStatus() {
         return this.status;
      }
   }
}
