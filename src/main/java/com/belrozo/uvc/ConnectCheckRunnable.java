/*
 * Posted to the main handler after UsbDeviceController.open has run on the poll thread, it acts on
 * the result of that open. If the controller holds a connection, onConnect is posted to the main
 * thread; otherwise the device goes to processCancel. It does nothing when the monitor has no
 * listener.
 */
package com.belrozo.uvc;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

class ConnectCheckRunnable implements Runnable {
   final USBMonitor monitor;
   final USBMonitor.UsbDeviceController controller;
   final UsbDevice device;

   ConnectCheckRunnable(final USBMonitor monitor, final USBMonitor.UsbDeviceController controller, final UsbDevice device) {
      this.monitor = monitor;
      this.controller = controller;
      this.device = device;
   }

   @Override
   public void run() {
      if (this.monitor.listener != null) {
         UsbDeviceConnection connection;
         // Reads the connection under the controller's lock, the same one close and getConnection
         // use.
         synchronized(this.controller) {
            connection = this.controller.connection;
         }

         if (connection != null) {
            this.monitor.mainHandler.post(() -> {
               this.monitor.listener.onConnect(this.controller);
            });
         } else {
            this.monitor.processCancel(this.device);
         }

      }
   }
}
