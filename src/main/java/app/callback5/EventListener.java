/*
 * Six callbacks: cancel and error receive a Session, request and response a Request2, complete and
 * retry a Fault.
 */
package app.callback5;

import transport.Fault;
import transport.Request2;
import transport.Session;

public interface EventListener {

   void onCancel(Session session) ;

   void onComplete(Fault fault) ;

   void onError(Session session) ;

   void onRequest(Request2 request) ;

   void onResponse(Request2 request) ;

   void onRetry(Fault fault) ;
}
