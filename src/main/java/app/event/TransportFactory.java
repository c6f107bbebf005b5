/*
 * Contract for getting a typed datatransport Transport by name, with a transformer that turns each
 * payload into bytes; the deprecated variant takes no Encoding.
 */
package app.event;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public interface TransportFactory {

  <T> Transport<T> getTransport(
      String transportName,
      Class<T> payloadType,
      Encoding encoding,
      Transformer<T, byte[]> payloadTransformer);

  @Deprecated
  <T> Transport<T> getTransportLegacy(
      String transportName,
      Class<T> payloadType,
      Transformer<T, byte[]> payloadTransformer);

}
