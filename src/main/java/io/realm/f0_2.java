/*
 * Adapts the inherited list operations to ObjectId elements: value methods cast their Object
 * argument to ObjectId and pass it to b, and e vets the argument's type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

/* package */ final class f0_2 extends ManagedListOperator<ObjectId> {

   f0_2(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
      super(realm, osList, clazz);
   }

   @Override
   public void c(Object object) {
      b.k((ObjectId) object);
   }

   @Override
   protected void e(Object object) {
      // A null value is accepted without any type check.
      if (object == null) {
         return;
      }
      // Any other type throws, so a String argument puts actual: java.lang.String in the message.
      if (!(object instanceof ObjectId)) {
         throw new IllegalArgumentException(
            String.format(Locale.ENGLISH,
               "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
               "org.bson.types.ObjectId", object.getClass().getName()));
      }
   }

   @Override
   public void k(int location, Object object) {
      b.E(location, (ObjectId) object);
   }

   @Override
   protected void r(int location, Object object) {
      b.X(location, (ObjectId) object);
   }

   @Override
   public ObjectId g(int location) {
      // Casts whatever b.v returns for that index to ObjectId.
      return (ObjectId) b.v(location);
   }
}
