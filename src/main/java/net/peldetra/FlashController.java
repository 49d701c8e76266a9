/*
 * Drives the camera flash as a torch through the android.hardware.Camera API, shared through a
 * lazily created instance. turnOn opens the camera if needed and sets torch mode. turnOff sets the
 * flash mode off, stops the preview and releases the camera, so the next call opens it again. Both
 * methods are synchronized on the instance and return false instead of throwing when any step
 * fails.
 */
package net.peldetra;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

public class FlashController {

	private static FlashController instance;
	
	public static FlashController getInstance() {
		
		// The second null check, inside the lock, stops two threads from each building an
		// instance.
		if (instance == null) {
			synchronized (FlashController.class) {
				if (instance == null) {
					instance = new FlashController();
				}
			}
		}
		
		return instance;
		
	}
	
	public Camera camera;
	
	public FlashController(){
		
		// A failed open is swallowed and leaves camera null; turnOn and turnOff then try to open
		// it again.
		if (this.camera == null){
			
			try{
				this.camera = Camera.open();
				this.camera.startPreview();
			}
			catch(Throwable e){}
			
		}
	}
	
    public synchronized boolean turnOn() {
    	
        boolean success = false;
        
        try{
            if(this.camera == null){
                this.camera = Camera.open();
                this.camera.startPreview();
            }
            
            Camera.Parameters params = this.camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            this.camera.setParameters(params);
            
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String brand = Build.BRAND.toLowerCase();
            
            // On devices of these brands, the camera is also given a new SurfaceTexture for its
            // preview.
            if (brand.contains("google") || manufacturer.equals("huawei")){	
        		this.camera.setPreviewTexture(new SurfaceTexture(0));
            }
            
            success = true;
        }
        catch(Throwable e){}
        
        return success;
        
    }
    
    /**
     * Returns true only when the flash mode was switched off without an error. It opens the camera
     * if none is held, and releases it once the flash is off so that other apps can use it.
     */
    public synchronized boolean turnOff() {
    	
        boolean success = false;
        
        try{
            if(this.camera == null){
                this.camera = Camera.open();
                this.camera.startPreview();
            }
            
            Camera.Parameters params = this.camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            this.camera.setParameters(params);
            this.camera.cancelAutoFocus();
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
            success = true;
        }
        catch(Throwable e){}
        
        return success;
        
    }
    
}
