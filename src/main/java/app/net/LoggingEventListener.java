/*
 * Times each stage of an OkHttp call and logs it through a LoggingInterceptor.Logger. OkHttp gets
 * one listener per call from the nested Factory, and the Factory hands the same logger to every
 * listener it makes. callStart records a nanosecond baseline. Every event hook then builds a short
 * message and passes it to log, which prefixes the milliseconds elapsed since that baseline. The
 * hooks only format and forward messages; the start time is the only state they keep.
 */
package app.net;

import androidx.annotation.Nullable;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LoggingEventListener extends EventListener {
  /**
   * Given to the OkHttp client as its event listener factory; the no-argument constructor falls
   * back to LoggingInterceptor.Logger.DEFAULT.
   */
  public static class Factory implements EventListener.Factory {
    private final LoggingInterceptor.Logger logger;

    public Factory() {
      this(LoggingInterceptor.Logger.DEFAULT);
    }

    public Factory(LoggingInterceptor.Logger logger) {
      this.logger = logger;
    }

    /**
     * Returns a new listener for each call, so every call keeps its own callStartNanos and timings
     * from concurrent calls do not mix.
     */
    @Override public EventListener create(Call call) {
      return new LoggingEventListener(logger);
    }
  }

  private final LoggingInterceptor.Logger logger;

  /**
   * Stays zero until callStart(...) runs, so anything logged before that shows raw System.nanoTime in
   * milliseconds rather than elapsed time.
   */
  private long callStartNanos;

  private LoggingEventListener(LoggingInterceptor.Logger logger) {
    this.logger = logger;
  }

  /**
   * Elapsed time is truncated to whole milliseconds, e.g. callStartNanos 5_000_000_000 and
   * nanoTime 5_012_700_000 give "[12 ms] dnsStart: host".
   */
  private void log(String message) {
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - callStartNanos);
    logger.log("[" + tookMs + " ms] " + message);
  }

  @Override public void callEnd(Call call) {
    log("callEnd");
  }

  @Override public void callFailed(Call call, IOException ioe) {
    log("callFailed: " + ioe);
  }

  @Override public void callStart(Call call) {
    // The baseline is set before the first log call, so callStart itself logs "[0 ms]" and later
    // events measure from here.
    callStartNanos = System.nanoTime();
    log("callStart: " + call.request());
  }

  @Override public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
      @Nullable Protocol protocol) {
    // protocol is @Nullable and prints as "null" when absent, for example when no connection was
    // made.
    log("connectEnd: " + protocol);
  }

  @Override public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
      @Nullable Protocol protocol, IOException ioe) {
    log("connectFailed: " + protocol + " " + ioe);
  }

  @Override public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    log("connectStart: " + inetSocketAddress + " " + proxy);
  }

  @Override public void connectionAcquired(Call call, Connection connection) {
    log("connectionAcquired: " + connection);
  }

  @Override public void connectionReleased(Call call, Connection connection) {
    log("connectionReleased");
  }

  @Override public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    log("dnsEnd: " + inetAddressList);
  }

  @Override public void dnsStart(Call call, String domainName) {
    log("dnsStart: " + domainName);
  }

  @Override public void requestBodyEnd(Call call, long byteCount) {
    log("requestBodyEnd: byteCount=" + byteCount);
  }

  @Override public void requestBodyStart(Call call) {
    log("requestBodyStart");
  }

  @Override public void requestHeadersEnd(Call call, Request request) {
    log("requestHeadersEnd");
  }

  @Override public void requestHeadersStart(Call call) {
    log("requestHeadersStart");
  }

  @Override public void responseBodyEnd(Call call, long byteCount) {
    log("responseBodyEnd: byteCount=" + byteCount);
  }

  @Override public void responseBodyStart(Call call) {
    log("responseBodyStart");
  }

  @Override public void responseHeadersEnd(Call call, Response response) {
    log("responseHeadersEnd: " + response);
  }

  @Override public void responseHeadersStart(Call call) {
    log("responseHeadersStart");
  }

  /**
   * The handshake is not printed, so the log shows only that TLS setup finished.
   */
  @Override public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
    log("secureConnectEnd");
  }

  @Override public void secureConnectStart(Call call) {
    log("secureConnectStart");
  }
}
