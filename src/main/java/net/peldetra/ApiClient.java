/*
 * Sends event and config requests to a server whose base URL and paths come from ClientSettings.
 * setSettings must be called before any request, or the settings reads fail. Each request first
 * checks connectivity, then attaches a device payload through DeviceInfo.reportPayload. Events go
 * through buildRequest, which gives a new HttpRequest its own copy of the shared header table;
 * config requests build a signed JSON body and parse the hashed result. dispatch picks the method
 * by request type, and executeWithRetry repeats dispatch when it throws.
 */
package net.peldetra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Hashtable;

import org.json.JSONObject;

public class ApiClient implements ApiService {

	/**
	 * ResponseInterceptor checks isDebugEnabled on this logger to decide whether to buffer
	 * responses.
	 */
	static final Logger LOG = LoggerFactory.getLogger(ApiClient.class.getSimpleName());

	/**
	 * Volatile so that the unlocked first check in getInstance sees a fully constructed client.
	 */
	private static volatile ApiClient instance;

	private final Context context;

    private ClientSettings settings;

	/**
	 * Shared by every request and guarded by locking on the table itself; buildRequest hands each
	 * request a copy, so a later addHeader never changes a request already built.
	 */
	private final Hashtable<String, String> headers = new Hashtable<String, String>();

	/**
	 * Only positive values are passed to the request; zero or less leaves its timeout unset here.
	 */
	private int connectTimeout = 0;

	private int readTimeout = 0;

    /**
     * Handed to every HttpRequest this client builds.
     */
    private final StreamInterceptor interceptor = new ResponseInterceptor(this);

	public ApiClient(final Context context) {
		this.context = context;
	}

	/**
	 * Returns false only when the active network info is null; if the lookup throws, the result
	 * stays true.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		boolean networkAvailable = true;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo net = cm.getActiveNetworkInfo();
			if (net == null) {
				networkAvailable = false;
			}
		} catch (Exception ex) {

		}
		return networkAvailable;
	}

    private <T> T passThrough(T object){
        return object;
    }

    /**
     * baseUrl and endpoint are joined with no separator, so a base of "a/" and an endpoint of "b"
     * give "a/b".
     */
    private ApiService buildRequest(final String baseUrl, final String endpoint, final boolean post){
        final String url = baseUrl + endpoint;
        final HttpRequest request = new HttpRequest(url, post, interceptor);
        request.setCacheEnabled(false);
        if (connectTimeout > 0) {
            request.setConnectTimeout(connectTimeout);
        }
        if (readTimeout > 0) {
            request.setReadTimeout(readTimeout);
        }
        // Holding the lock keeps addHeader from writing while the table is copied.
        synchronized (headers) {
            request.setHeaders(new Hashtable<String, String>(headers));
        }
        return new ApiRequestWrapper(request);
    }

	/**
	 * Double-checked locking: the second check inside the lock stops two threads from each
	 * creating a client. Only the first caller's context is kept, and later contexts are ignored.
	 */
	public static ApiClient getInstance(final Context context) {
		if(instance != null) return instance;
		synchronized (ApiClient.class) {
			if(instance != null) return instance;
			instance = new ApiClient(context);
		}
		return instance;
	}

    /**
     * An interrupted sleep is rethrown wrapped in ApiException.
     */
    public static void sleep(long milliseconds) throws ApiException {
        try{
            Thread.sleep(milliseconds);
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    @Override
    public EventResponse sendEvent(EventRequest eventRequest) {
        checkNetwork();
        DeviceInfo.reportPayload(this.context, eventRequest, settings.getSourceId(), settings.getSourceName());
        // The header goes into the shared table, so it stays set for every later request this
        // client builds.
        this.addHeader("Content-Type", "application/json");
        return passThrough(buildRequest(settings.getBaseUrl(), settings.getEventPath(), true).sendEvent(eventRequest));
    }

    public ConfigResponse fetchConfig(final ConfigRequest configRequest) {
        // The network check runs outside the try, so a no-network failure reaches the caller; any
        // failure after it is printed and gives null.
        checkNetwork();
        try {
            DeviceInfo.reportPayload(this.context, configRequest, settings.getSourceId(), settings.getSourceName());
            final String path = settings.getConfigPath();
            JSONObject request = new JSONObject();
            request.put("sdk_vercode", configRequest.getSdkVersionCode());
            request.put("pkg", configRequest.getPackageName());
            request.put("gaid", configRequest.getAdvertisingId());
            request.put("imei", configRequest.getImei());
            request.put("android_id", configRequest.getAndroidId());
            final String content = RequestSigner.sign(path, request);
            // The signed content is prefixed with the base URL and hashed with the sign key from
            // the context.
            final String sig = Hasher.hash(settings.getBaseUrl() + content, ContextUtil.getSignKey(this.context));
			final ConfigResponse config = new ConfigResponse();
			config.parse(new JSONObject(sig));
			return passThrough(config);
        } catch (Exception e) {
			e.printStackTrace();
        }
		return null;
    }

    public <Req extends Request> Request dispatch(Req request){
		// Any other request type gives null.
		if(request instanceof ConfigRequest) return fetchConfig((ConfigRequest)request);
		if(request instanceof EventRequest) return sendEvent((EventRequest)request);
		return null;
	}

    /**
     * Retries only when dispatch throws; a null result is returned at once. With retry 3 there are
     * up to three attempts, each failure followed by a sleep, then an ApiException. A retry of
     * zero or less throws without any attempt.
     */
    public <Req extends Request> Request executeWithRetry(Req request, int retry, long delayMilliseconds) throws ApiException {
		while(retry > 0){
			Request result;
			try{
				result = dispatch(request);
			}catch(Exception ex){
                sleep(delayMilliseconds);
                retry--;
				continue;
			}
			return result;
		}
		throw new ApiException("");
    }

    public void checkNetwork() {
        try {
            if(!isNetworkAvailable(context)) throw new ApiException("");
        } catch (Throwable t) {
            // sneakyThrow lets the checked ApiException leave this method without a throws clause.
            throw sneakyThrow(t);
        }
    }

	public void addHeader(String key, String value) {
        synchronized (headers) {
            // Putting an existing key replaces its value.
            headers.put(key, value);
        }
	}

	public void setSettings(final ClientSettings settings) {
		this.settings = settings;
	}

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
