package app.net;

import b.b.i0;

import i.a0;
import i.c0;
import i.e0;
import i.e_2;
import i.j_2;
import i.r;
import i.t;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Logs each call event, prefixed with the milliseconds elapsed since that call's callStart event.
 */
public final class LoggingEventListener extends r {
  /**
   * Gives every call its own listener, so callStartNanos is never shared between calls.
   */
  public static class Factory implements r.c_2 {
    private final LoggingInterceptor.Logger logger;

    public Factory() {
      this(LoggingInterceptor.Logger.DEFAULT);
    }

    public Factory(LoggingInterceptor.Logger logger) {
      this.logger = logger;
    }

    @Override public r a(e_2 call) {
      return new LoggingEventListener(logger);
    }
  }

  private final LoggingInterceptor.Logger logger;

  /**
   * Stays zero until c(...) runs, so anything logged before that shows raw System.nanoTime in
   * milliseconds rather than elapsed time.
   */
  private long callStartNanos;

  private LoggingEventListener(LoggingInterceptor.Logger logger) {
    this.logger = logger;
  }

  private void log(String message) {
    // Truncates toward zero: a start at 1,000,000,000 ns and a current time of 1,250,900,000 ns
    // print "[250 ms] ".
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - callStartNanos);
    logger.log("[" + tookMs + " ms] " + message);
  }

  @Override public void a(e_2 call) {
    log("callEnd");
  }

  @Override public void b(e_2 call, IOException ioe) {
    log("callFailed: " + ioe);
  }

  @Override public void c(e_2 call) {
    // Records the start before logging, so the callStart line itself reads 0 ms.
    callStartNanos = System.nanoTime();
    log("callStart: " + call.d());
  }

  @Override public void d(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy,
      @i0 a0 protocol) {
    log("connectEnd: " + protocol);
  }

  @Override public void e(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy,
      @i0 a0 protocol, IOException ioe) {
    log("connectFailed: " + protocol + " " + ioe);
  }

  @Override public void f(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    log("connectStart: " + inetSocketAddress + " " + proxy);
  }

  @Override public void g(e_2 call, j_2 connection) {
    log("connectionAcquired: " + connection);
  }

  @Override public void h(e_2 call, j_2 connection) {
    log("connectionReleased");
  }

  @Override public void i(e_2 call, String domainName, List<InetAddress> inetAddressList) {
    log("dnsEnd: " + inetAddressList);
  }

  @Override public void j(e_2 call, String domainName) {
    log("dnsStart: " + domainName);
  }

  @Override public void l(e_2 call, long byteCount) {
    log("requestBodyEnd: byteCount=" + byteCount);
  }

  @Override public void m(e_2 call) {
    log("requestBodyStart");
  }

  @Override public void n(e_2 call, c0 request) {
    log("requestHeadersEnd");
  }

  @Override public void o(e_2 call) {
    log("requestHeadersStart");
  }

  @Override public void p(e_2 call, long byteCount) {
    log("responseBodyEnd: byteCount=" + byteCount);
  }

  @Override public void q(e_2 call) {
    log("responseBodyStart");
  }

  @Override public void r(e_2 call, e0 response) {
    log("responseHeadersEnd: " + response);
  }

  @Override public void s(e_2 call) {
    log("responseHeadersStart");
  }

  @Override public void t(e_2 call, @i0 t handshake) {
    log("secureConnectEnd");
  }

  @Override public void u(e_2 call) {
    log("secureConnectStart");
  }
}
